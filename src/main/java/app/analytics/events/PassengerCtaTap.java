/*
 * Offers one NamedEvent instance built from a fixed string and reached through INSTANCE, because
 * the constructor is private.
 */
package app.analytics.events;

public final class PassengerCtaTap extends NamedEvent {

   public static final PassengerCtaTap INSTANCE = new PassengerCtaTap();

   private PassengerCtaTap() {
      super("option_passenger_cta_tap");
   }

   /**
    * True for this object or any other instance of this class, and false otherwise.
    */
   public boolean equals(Object o) {
      if(this != o) {
         if(!(o instanceof PassengerCtaTap)) {
            return false;
         }

         PassengerCtaTap other = (PassengerCtaTap)o;
      }

      return true;
   }

   public int hashCode() {
      return -1429894272;
   }

   public String toString() {
      return "PassengerCtaTap";
   }
}
