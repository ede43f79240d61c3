/*
 * Exposes one NamedEvent instance, built from a fixed string, through INSTANCE. The private
 * constructor prevents further instances.
 */
package app.analytics.events;

public final class AccountEditNoCancelCtaTap extends NamedEvent {

   public static final AccountEditNoCancelCtaTap INSTANCE = new AccountEditNoCancelCtaTap();

   private AccountEditNoCancelCtaTap() {
      super("menu_account_editNo_cancel_cta_tap");
   }

   /**
    * Equality depends only on the class. An object of another event class is never equal, even one
    * whose toString gives the same text.
    */
   public boolean equals(Object o) {
      if(this != o) {
         if(!(o instanceof AccountEditNoCancelCtaTap)) {
            return false;
         }

         AccountEditNoCancelCtaTap other = (AccountEditNoCancelCtaTap)o;
      }

      return true;
   }

   public int hashCode() {
      return 290681538;
   }

   public String toString() {
      return "CancelCtaTap";
   }
}
