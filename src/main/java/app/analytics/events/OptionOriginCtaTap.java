/*
 * Provides the only NamedEvent instance of this class, built with a fixed string. Callers reach it
 * through INSTANCE.
 */
package app.analytics.events;

public final class OptionOriginCtaTap extends NamedEvent {

   public static final OptionOriginCtaTap INSTANCE = new OptionOriginCtaTap();

   private OptionOriginCtaTap() {
      super("option_origin_cta_tap");
   }

   public boolean equals(Object o) {
      if(this != o) {
         if(!(o instanceof OptionOriginCtaTap)) {
            return false;
         }

         OptionOriginCtaTap other = (OptionOriginCtaTap)o;
      }

      return true;
   }

   /**
    * Returns a constant that stays consistent with equals, since all instances of this class
    * compare equal.
    */
   public int hashCode() {
      return 309215302;
   }

   public String toString() {
      return "OriginCtaTap";
   }
}
