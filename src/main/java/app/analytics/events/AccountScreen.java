/*
 * Provides the one ScreenEvent instance of this class, built from a fixed string and reached
 * through INSTANCE.
 */
package app.analytics.events;

public final class AccountScreen extends ScreenEvent {

   public static final AccountScreen INSTANCE = new AccountScreen();

   private AccountScreen() {
      super("account");
   }

   /**
    * Any object of this final class is equal to this one, so the constant hashCode stays
    * consistent.
    */
   public boolean equals(Object o) {
      if(this != o) {
         if(!(o instanceof AccountScreen)) {
            return false;
         }

         AccountScreen other = (AccountScreen)o;
      }

      return true;
   }

   public int hashCode() {
      return -141438670;
   }

   public String toString() {
      return "Screen";
   }
}
