/*
 * Defines one NamedEvent instance constructed with a fixed string and reached through INSTANCE. No
 * other instance can exist.
 */
package app.analytics.events;

public final class RideCancelCancelTap extends NamedEvent {

   public static final RideCancelCancelTap INSTANCE = new RideCancelCancelTap();

   private RideCancelCancelTap() {
      super("dialogue_rideCancel_cancel_tap");
   }

   /**
    * The fee dialogue event is a separate class, so it never compares equal to this one.
    */
   public boolean equals(Object o) {
      if(this != o) {
         if(!(o instanceof RideCancelCancelTap)) {
            return false;
         }

         RideCancelCancelTap other = (RideCancelCancelTap)o;
      }

      return true;
   }

   public int hashCode() {
      return 1512890780;
   }

   public String toString() {
      return "CancelWithoutFeeTap";
   }
}
