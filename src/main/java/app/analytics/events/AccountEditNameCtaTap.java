/*
 * Defines one shared NamedEvent instance, built from a fixed string. The constructor is private,
 * so callers use INSTANCE instead of creating their own.
 */
package app.analytics.events;

public final class AccountEditNameCtaTap extends NamedEvent {

   public static final AccountEditNameCtaTap INSTANCE = new AccountEditNameCtaTap();

   private AccountEditNameCtaTap() {
      super("menu_account_editName_cta_tap");
   }

   /**
    * Any two instances of this class compare equal, which matches the constant hashCode.
    */
   public boolean equals(Object o) {
      if(this != o) {
         if(!(o instanceof AccountEditNameCtaTap)) {
            return false;
         }

         AccountEditNameCtaTap other = (AccountEditNameCtaTap)o;
      }

      return true;
   }

   public int hashCode() {
      return -878735794;
   }

   public String toString() {
      return "EditNameCtaTap";
   }
}
