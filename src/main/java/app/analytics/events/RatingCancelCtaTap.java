/*
 * Provides the single NamedEvent instance of this class, made from a fixed string and shared
 * through INSTANCE.
 */
package app.analytics.events;

public final class RatingCancelCtaTap extends NamedEvent {

   public static final RatingCancelCtaTap INSTANCE = new RatingCancelCtaTap();

   private RatingCancelCtaTap() {
      super("rating_cancel_cta_tap");
   }

   public boolean equals(Object o) {
      if(this != o) {
         if(!(o instanceof RatingCancelCtaTap)) {
            return false;
         }

         RatingCancelCtaTap other = (RatingCancelCtaTap)o;
      }

      return true;
   }

   /**
    * A constant hash stays consistent with equals, since every instance of this class is equal to
    * every other.
    */
   public int hashCode() {
      return 823469241;
   }

   public String toString() {
      return "CancelCtaTap";
   }
}
