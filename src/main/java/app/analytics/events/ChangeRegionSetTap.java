/*
 * Defines a single NamedEvent instance, constructed with a fixed string and shared through
 * INSTANCE. No other instances can be made.
 */
package app.analytics.events;

public final class ChangeRegionSetTap extends NamedEvent {

   public static final ChangeRegionSetTap INSTANCE = new ChangeRegionSetTap();

   private ChangeRegionSetTap() {
      super("menu_changeRegion_set_tap");
   }

   /**
    * Returns true for the same object or any other instance of this class, and false for
    * everything else, including null.
    */
   public boolean equals(Object o) {
      if(this != o) {
         if(!(o instanceof ChangeRegionSetTap)) {
            return false;
         }

         ChangeRegionSetTap other = (ChangeRegionSetTap)o;
      }

      return true;
   }

   public int hashCode() {
      return -254114747;
   }

   public String toString() {
      return "SetTap";
   }
}
