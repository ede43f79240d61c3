/*
 * Holds one shared NamedEvent instance built from a fixed string. Because the constructor is
 * private, INSTANCE is the only instance callers can use.
 */
package app.analytics.events;

public final class IxviLinOutstandingTapbarTap extends NamedEvent {

   public static final IxviLinOutstandingTapbarTap INSTANCE = new IxviLinOutstandingTapbarTap();

   private IxviLinOutstandingTapbarTap() {
      super("menu_ixviLin_outstanding_tapbar");
   }

   /**
    * Returns true for any instance of this class, consistent with the fixed hashCode. Null and
    * objects of other types give false.
    */
   public boolean equals(Object o) {
      if(this != o) {
         if(!(o instanceof IxviLinOutstandingTapbarTap)) {
            return false;
         }

         IxviLinOutstandingTapbarTap other = (IxviLinOutstandingTapbarTap)o;
      }

      return true;
   }

   public int hashCode() {
      return -1856053479;
   }

   public String toString() {
      return "OutstandingTapbarTap";
   }
}
