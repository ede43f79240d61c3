/*
 * Single-instance marker with a fixed name and hash; equals treats any SaveReferralPromptShown as
 * equal.
 */
package newride.passengeroptions;

public final class SaveReferralPromptShown {
   public static final SaveReferralPromptShown INSTANCE = new SaveReferralPromptShown();

   @Override
   public String toString() {
      return "SaveReferralPromptShown";
   }

   @Override
   public int hashCode() {
      // A constant hash keeps hashCode consistent with equals, since every instance compares
      // equal.
      return 1178726113;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof SaveReferralPromptShown)) {
            return false;
         }
      }

      return true;
   }

   private SaveReferralPromptShown() {
   }
}
