/*
 * Offers the single NamedEvent instance of this class, constructed from a fixed string. The
 * private constructor means callers go through INSTANCE.
 */
package app.analytics.events;

public final class SetRouteDestSetHospitalCtaTap extends NamedEvent {

   public static final SetRouteDestSetHospitalCtaTap INSTANCE = new SetRouteDestSetHospitalCtaTap();

   private SetRouteDestSetHospitalCtaTap() {
      super("setRoute_dest_setHospital_cta_tap");
   }

   /**
    * Returns true for the same object or any instance of this class. Null and every other
    * destination event give false.
    */
   public boolean equals(Object o) {
      if(this != o) {
         if(!(o instanceof SetRouteDestSetHospitalCtaTap)) {
            return false;
         }

         SetRouteDestSetHospitalCtaTap other = (SetRouteDestSetHospitalCtaTap)o;
      }

      return true;
   }

   public int hashCode() {
      return 1320939341;
   }

   public String toString() {
      return "SetHospitalCtaTap";
   }
}
