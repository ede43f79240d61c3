/*
 * Holds one ScreenEvent instance built from a fixed string and shared through INSTANCE. No other
 * instance can be made.
 */
package app.analytics.events;

public final class SetOriginScreen extends ScreenEvent {

   public static final SetOriginScreen INSTANCE = new SetOriginScreen();

   private SetOriginScreen() {
      super("setOrigin");
   }

   public boolean equals(Object o) {
      if(this != o) {
         if(!(o instanceof SetOriginScreen)) {
            return false;
         }

         SetOriginScreen other = (SetOriginScreen)o;
      }

      return true;
   }

   /**
    * A constant hash matches equals, which treats every instance of this class as equal.
    */
   public int hashCode() {
      return -1244289976;
   }

   public String toString() {
      return "SetOrigin";
   }
}
