/*
 * Holds one NamedEvent instance constructed from a fixed string and shared through INSTANCE. The
 * private constructor blocks others.
 */
package app.analytics.events;

public final class SetRouteOriginSetHotelCtaTap extends NamedEvent {

   public static final SetRouteOriginSetHotelCtaTap INSTANCE = new SetRouteOriginSetHotelCtaTap();

   private SetRouteOriginSetHotelCtaTap() {
      super("setRoute_origin_setHotel_cta_tap");
   }

   /**
    * Equality is per class, so the destination hotel event with the same toString text never
    * compares equal.
    */
   public boolean equals(Object o) {
      if(this != o) {
         if(!(o instanceof SetRouteOriginSetHotelCtaTap)) {
            return false;
         }

         SetRouteOriginSetHotelCtaTap other = (SetRouteOriginSetHotelCtaTap)o;
      }

      return true;
   }

   public int hashCode() {
      return -372844437;
   }

   public String toString() {
      return "SetHotelCtaTap";
   }
}
