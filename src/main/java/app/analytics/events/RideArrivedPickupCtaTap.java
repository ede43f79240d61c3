/*
 * Exposes one NamedEvent instance, made from a fixed string and shared through INSTANCE. The
 * private constructor prevents others.
 */
package app.analytics.events;

public final class RideArrivedPickupCtaTap extends NamedEvent {

   public static final RideArrivedPickupCtaTap INSTANCE = new RideArrivedPickupCtaTap();

   private RideArrivedPickupCtaTap() {
      super("ride_arrived_pickup_cta_tap");
   }

   /**
    * Returns true for any instance of this final class, and false for null or any other type.
    */
   public boolean equals(Object o) {
      if(this != o) {
         if(!(o instanceof RideArrivedPickupCtaTap)) {
            return false;
         }

         RideArrivedPickupCtaTap other = (RideArrivedPickupCtaTap)o;
      }

      return true;
   }

   public int hashCode() {
      return 1657345403;
   }

   public String toString() {
      return "RideArrivedPickupCtaTap";
   }
}
