/*
 * Holds a single NamedEvent instance made from a fixed string. Because the constructor is private,
 * other code reaches it only through INSTANCE.
 */
package app.analytics.events;

public final class AccountEditNoBackCtaTap extends NamedEvent {

   public static final AccountEditNoBackCtaTap INSTANCE = new AccountEditNoBackCtaTap();

   private AccountEditNoBackCtaTap() {
      super("menu_account_editNo_back_cta_tap");
   }

   public boolean equals(Object o) {
      if(this != o) {
         if(!(o instanceof AccountEditNoBackCtaTap)) {
            return false;
         }

         AccountEditNoBackCtaTap other = (AccountEditNoBackCtaTap)o;
      }

      return true;
   }

   /**
    * A constant keeps hashing consistent with equals, since every instance of this class equals
    * every other.
    */
   public int hashCode() {
      return 1355189423;
   }

   public String toString() {
      return "BackCtaTap";
   }
}
