/*
 * Holds one NamedEvent instance constructed with a fixed string and shared through INSTANCE. The
 * private constructor prevents others.
 */
package app.analytics.events;

public final class PermNewsGoCtaTap extends NamedEvent {

   public static final PermNewsGoCtaTap INSTANCE = new PermNewsGoCtaTap();

   private PermNewsGoCtaTap() {
      super("dialogue_perm_news_go_cta_tap");
   }

   /**
    * This exact class decides equality, so the receipt dialogue events never equal this one.
    */
   public boolean equals(Object o) {
      if(this != o) {
         if(!(o instanceof PermNewsGoCtaTap)) {
            return false;
         }

         PermNewsGoCtaTap other = (PermNewsGoCtaTap)o;
      }

      return true;
   }

   public int hashCode() {
      return -1751864416;
   }

   public String toString() {
      return "GoCtaTap";
   }
}
