/*
 * Provides a single NamedEvent instance, made from a fixed string and reached through INSTANCE.
 * Outside code cannot construct more.
 */
package app.analytics.events;

public final class CreditsEnterCreditCtaTap extends NamedEvent {

   public static final CreditsEnterCreditCtaTap INSTANCE = new CreditsEnterCreditCtaTap();

   private CreditsEnterCreditCtaTap() {
      super("menu_credits_enterCredit_cta_tap");
   }

   public boolean equals(Object o) {
      if(this != o) {
         if(!(o instanceof CreditsEnterCreditCtaTap)) {
            return false;
         }

         CreditsEnterCreditCtaTap other = (CreditsEnterCreditCtaTap)o;
      }

      return true;
   }

   /**
    * The constant matches equals, which treats every instance of this class as equal, so
    * hash-based collections behave consistently.
    */
   public int hashCode() {
      return -508783005;
   }

   public String toString() {
      return "EnterCreditCtaTap";
   }
}
