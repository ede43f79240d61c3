/*
 * Defines one NamedEvent instance from a fixed string and shares it through INSTANCE. The private
 * constructor prevents other instances.
 */
package app.analytics.events;

public final class IxviLinPastPtCtaTap extends NamedEvent {

   public static final IxviLinPastPtCtaTap INSTANCE = new IxviLinPastPtCtaTap();

   private IxviLinPastPtCtaTap() {
      super("menu_ixviLin_past_pt_cta_tap");
   }

   /**
    * Equality is decided only by the type check on this final class. There are no fields to
    * compare.
    */
   public boolean equals(Object o) {
      if(this != o) {
         if(!(o instanceof IxviLinPastPtCtaTap)) {
            return false;
         }

         IxviLinPastPtCtaTap other = (IxviLinPastPtCtaTap)o;
      }

      return true;
   }

   public int hashCode() {
      return -723499661;
   }

   public String toString() {
      return "PtCtaTap";
   }
}
