/*
 * Defines one NamedEvent instance, built from a fixed string and shared through INSTANCE. The
 * private constructor blocks any other instances.
 */
package app.analytics.events;

public final class CreditsEnterCreditOkCtaTap extends NamedEvent {

   public static final CreditsEnterCreditOkCtaTap INSTANCE = new CreditsEnterCreditOkCtaTap();

   private CreditsEnterCreditOkCtaTap() {
      super("menu_credits_enterCredit_ok_cta_tap");
   }

   /**
    * Equal to itself and to any other instance of this exact class. Objects of the sibling credit
    * event classes are never equal to it.
    */
   public boolean equals(Object o) {
      if(this != o) {
         if(!(o instanceof CreditsEnterCreditOkCtaTap)) {
            return false;
         }

         CreditsEnterCreditOkCtaTap other = (CreditsEnterCreditOkCtaTap)o;
      }

      return true;
   }

   public int hashCode() {
      return -102252705;
   }

   public String toString() {
      return "EnterCreditOkCtaTap";
   }
}
