/*
 * Provides one shared ScreenEvent instance, built from a fixed string and reached through
 * INSTANCE, since the constructor is private.
 */
package app.analytics.events;

public final class PaymentScreen extends ScreenEvent {

   public static final PaymentScreen INSTANCE = new PaymentScreen();

   private PaymentScreen() {
      super("payment");
   }

   /**
    * Any instance of this class is equal, so null and the other screen events are not.
    */
   public boolean equals(Object o) {
      if(this != o) {
         if(!(o instanceof PaymentScreen)) {
            return false;
         }

         PaymentScreen other = (PaymentScreen)o;
      }

      return true;
   }

   public int hashCode() {
      return -1855040711;
   }

   public String toString() {
      return "Screen";
   }
}
