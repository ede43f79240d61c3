/*
 * Single-instance marker with a fixed name and hash; equals matches any ShowReferralPrompt.
 */
package newride.passengeroptions;

public final class ShowReferralPrompt {
   public static final ShowReferralPrompt INSTANCE = new ShowReferralPrompt();

   @Override
   public String toString() {
      return "ShowReferralPrompt";
   }

   @Override
   public int hashCode() {
      // A constant hash is consistent with equals, which treats every instance as equal.
      return -251549296;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ShowReferralPrompt)) {
            return false;
         }
      }

      return true;
   }

   private ShowReferralPrompt() {
   }
}
