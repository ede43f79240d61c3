/*
 * Exposes the single NamedEvent instance of this class, created from a fixed string. Callers reach
 * it only through INSTANCE.
 */
package app.analytics.events;

public final class SetRouteOriginSetOtherCtaTap extends NamedEvent {

   public static final SetRouteOriginSetOtherCtaTap INSTANCE = new SetRouteOriginSetOtherCtaTap();

   private SetRouteOriginSetOtherCtaTap() {
      super("setRoute_origin_setOther_cta_tap");
   }

   /**
    * Only instances of this final class are equal, which keeps it apart from
    * SetRouteDestSetOtherCtaTap.
    */
   public boolean equals(Object o) {
      if(this != o) {
         if(!(o instanceof SetRouteOriginSetOtherCtaTap)) {
            return false;
         }

         SetRouteOriginSetOtherCtaTap other = (SetRouteOriginSetOtherCtaTap)o;
      }

      return true;
   }

   public int hashCode() {
      return 195502279;
   }

   public String toString() {
      return "SetOtherCtaTap";
   }
}
