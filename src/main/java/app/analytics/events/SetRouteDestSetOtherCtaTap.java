/*
 * Defines a single shared NamedEvent instance built with a fixed string. Other instances cannot be
 * created, so callers use INSTANCE.
 */
package app.analytics.events;

public final class SetRouteDestSetOtherCtaTap extends NamedEvent {

   public static final SetRouteDestSetOtherCtaTap INSTANCE = new SetRouteDestSetOtherCtaTap();

   private SetRouteDestSetOtherCtaTap() {
      super("setRoute_dest_setOther_cta_tap");
   }

   /**
    * Unequal to SetRouteOriginSetOtherCtaTap despite the matching toString, because only this
    * exact class passes the check.
    */
   public boolean equals(Object o) {
      if(this != o) {
         if(!(o instanceof SetRouteDestSetOtherCtaTap)) {
            return false;
         }

         SetRouteDestSetOtherCtaTap other = (SetRouteDestSetOtherCtaTap)o;
      }

      return true;
   }

   public int hashCode() {
      return 2127396259;
   }

   public String toString() {
      return "SetOtherCtaTap";
   }
}
