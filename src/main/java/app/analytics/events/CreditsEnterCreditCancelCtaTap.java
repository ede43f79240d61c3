/*
 * Offers one shared NamedEvent instance built from a fixed string. The private constructor means
 * INSTANCE is the only way to obtain it.
 */
package app.analytics.events;

public final class CreditsEnterCreditCancelCtaTap extends NamedEvent {

   public static final CreditsEnterCreditCancelCtaTap INSTANCE = new CreditsEnterCreditCancelCtaTap();

   private CreditsEnterCreditCancelCtaTap() {
      super("menu_credits_enterCredit_canc_cta_tap");
   }

   /**
    * An instanceof check on this final class decides equality, so null and the other credit events
    * compare unequal.
    */
   public boolean equals(Object o) {
      if(this != o) {
         if(!(o instanceof CreditsEnterCreditCancelCtaTap)) {
            return false;
         }

         CreditsEnterCreditCancelCtaTap other = (CreditsEnterCreditCancelCtaTap)o;
      }

      return true;
   }

   public int hashCode() {
      return -1677624963;
   }

   public String toString() {
      return "EnterCreditCancelCtaTap";
   }
}
