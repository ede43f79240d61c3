/*
 * Provides a single NamedEvent instance built from a fixed string. Since the constructor is
 * private, callers use INSTANCE.
 */
package app.analytics.events;

public final class RideBackFabTap extends NamedEvent {

   public static final RideBackFabTap INSTANCE = new RideBackFabTap();

   private RideBackFabTap() {
      super("ride_back_fab_tap");
   }

   public boolean equals(Object o) {
      if(this != o) {
         if(!(o instanceof RideBackFabTap)) {
            return false;
         }

         RideBackFabTap other = (RideBackFabTap)o;
      }

      return true;
   }

   /**
    * Constant hashing matches equals, which compares only the class.
    */
   public int hashCode() {
      return 1514158244;
   }

   public String toString() {
      return "RideBackFabTap";
   }
}
