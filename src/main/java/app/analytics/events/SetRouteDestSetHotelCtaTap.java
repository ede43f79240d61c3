/*
 * Provides one NamedEvent instance made from a fixed string and reached through INSTANCE, since
 * the constructor is private.
 */
package app.analytics.events;

public final class SetRouteDestSetHotelCtaTap extends NamedEvent {

   public static final SetRouteDestSetHotelCtaTap INSTANCE = new SetRouteDestSetHotelCtaTap();

   private SetRouteDestSetHotelCtaTap() {
      super("setRoute_dest_setHotel_cta_tap");
   }

   /**
    * Never equal to SetRouteOriginSetHotelCtaTap, even though both give "SetHotelCtaTap" from
    * toString, because equality is per class.
    */
   public boolean equals(Object o) {
      if(this != o) {
         if(!(o instanceof SetRouteDestSetHotelCtaTap)) {
            return false;
         }

         SetRouteDestSetHotelCtaTap other = (SetRouteDestSetHotelCtaTap)o;
      }

      return true;
   }

   public int hashCode() {
      return 1559049543;
   }

   public String toString() {
      return "SetHotelCtaTap";
   }
}
