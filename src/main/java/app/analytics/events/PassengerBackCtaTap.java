/*
 * Defines a single shared NamedEvent instance, constructed with a fixed string. With the
 * constructor private, INSTANCE is the only instance.
 */
package app.analytics.events;

public final class PassengerBackCtaTap extends NamedEvent {

   public static final PassengerBackCtaTap INSTANCE = new PassengerBackCtaTap();

   private PassengerBackCtaTap() {
      super("option_passenger_back_cta_tap");
   }

   public boolean equals(Object o) {
      if(this != o) {
         if(!(o instanceof PassengerBackCtaTap)) {
            return false;
         }

         PassengerBackCtaTap other = (PassengerBackCtaTap)o;
      }

      return true;
   }

   /**
    * Constant hashing matches equals, which compares only the class because this event carries no
    * fields.
    */
   public int hashCode() {
      return 1675778831;
   }

   public String toString() {
      return "PassengerBackCtaTap";
   }
}
