/*
 * Exposes a single NamedEvent instance, created with a fixed string and reached through INSTANCE,
 * since other code cannot call the constructor.
 */
package app.analytics.events;

public final class IxviLinPastCloseCtaTap extends NamedEvent {

   public static final IxviLinPastCloseCtaTap INSTANCE = new IxviLinPastCloseCtaTap();

   private IxviLinPastCloseCtaTap() {
      super("menu_ixviLin_past_close_cta_tap");
   }

   public boolean equals(Object o) {
      if(this != o) {
         if(!(o instanceof IxviLinPastCloseCtaTap)) {
            return false;
         }

         IxviLinPastCloseCtaTap other = (IxviLinPastCloseCtaTap)o;
      }

      return true;
   }

   /**
    * A fixed value agrees with equals, which makes every instance of this class equal to every
    * other.
    */
   public int hashCode() {
      return 944237359;
   }

   public String toString() {
      return "CloseCtaTap";
   }
}
