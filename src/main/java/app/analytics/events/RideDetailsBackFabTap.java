/*
 * Defines one shared NamedEvent instance built from a fixed string. Other code cannot construct it
 * and uses INSTANCE instead.
 */
package app.analytics.events;

public final class RideDetailsBackFabTap extends NamedEvent {

   public static final RideDetailsBackFabTap INSTANCE = new RideDetailsBackFabTap();

   private RideDetailsBackFabTap() {
      super("ride_details_back_fab_tap");
   }

   /**
    * Not equal to RideBackFabTap, because the instanceof check accepts only this exact class.
    */
   public boolean equals(Object o) {
      if(this != o) {
         if(!(o instanceof RideDetailsBackFabTap)) {
            return false;
         }

         RideDetailsBackFabTap other = (RideDetailsBackFabTap)o;
      }

      return true;
   }

   public int hashCode() {
      return -1314241052;
   }

   public String toString() {
      return "RideDetailsBackFabTap";
   }
}
