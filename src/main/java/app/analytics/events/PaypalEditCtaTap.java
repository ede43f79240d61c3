/*
 * Defines a single NamedEvent instance made from a fixed string. Callers use INSTANCE because no
 * other instance can be created.
 */
package app.analytics.events;

public final class PaypalEditCtaTap extends NamedEvent {

   public static final PaypalEditCtaTap INSTANCE = new PaypalEditCtaTap();

   private PaypalEditCtaTap() {
      super("menu_paypal_edit_cta_tap");
   }

   public boolean equals(Object o) {
      if(this != o) {
         if(!(o instanceof PaypalEditCtaTap)) {
            return false;
         }

         PaypalEditCtaTap other = (PaypalEditCtaTap)o;
      }

      return true;
   }

   /**
    * A constant stays consistent with equals, because every instance of this class compares equal.
    */
   public int hashCode() {
      return 577461026;
   }

   public String toString() {
      return "PaypalditCtaTap";
   }
}
