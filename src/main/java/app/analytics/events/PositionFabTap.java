/*
 * Defines one NamedEvent instance from a fixed string, reachable only through INSTANCE because the
 * constructor is private.
 */
package app.analytics.events;

public final class PositionFabTap extends NamedEvent {

   public static final PositionFabTap INSTANCE = new PositionFabTap();

   private PositionFabTap() {
      super("option_position_fab_tap");
   }

   public boolean equals(Object o) {
      if(this != o) {
         if(!(o instanceof PositionFabTap)) {
            return false;
         }

         PositionFabTap other = (PositionFabTap)o;
      }

      return true;
   }

   /**
    * The fixed value agrees with equals, which treats all instances of this class as equal.
    */
   public int hashCode() {
      return -961393550;
   }

   public String toString() {
      return "PositionFabTap";
   }
}
