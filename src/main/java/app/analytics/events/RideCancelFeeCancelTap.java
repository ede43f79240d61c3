/*
 * Holds the single NamedEvent instance of this class, built from a fixed string and shared through
 * INSTANCE.
 */
package app.analytics.events;

public final class RideCancelFeeCancelTap extends NamedEvent {

   public static final RideCancelFeeCancelTap INSTANCE = new RideCancelFeeCancelTap();

   private RideCancelFeeCancelTap() {
      super("dialogue_rideCancelFee_cancel_tap");
   }

   public boolean equals(Object o) {
      if(this != o) {
         if(!(o instanceof RideCancelFeeCancelTap)) {
            return false;
         }

         RideCancelFeeCancelTap other = (RideCancelFeeCancelTap)o;
      }

      return true;
   }

   /**
    * A fixed value stays consistent with equals, because all instances of this class are equal.
    */
   public int hashCode() {
      return -465797748;
   }

   public String toString() {
      return "CancelWithFeeTap";
   }
}
