/*
 * Exposes a single ScreenEvent instance created with a fixed string, reachable through INSTANCE
 * because the constructor is private.
 */
package app.analytics.events;

public final class SetOriginFormScreen extends ScreenEvent {

   public static final SetOriginFormScreen INSTANCE = new SetOriginFormScreen();

   private SetOriginFormScreen() {
      super("setOriginForm");
   }

   /**
    * SetOriginScreen is a different class, so its instance never equals this one despite the
    * similar name.
    */
   public boolean equals(Object o) {
      if(this != o) {
         if(!(o instanceof SetOriginFormScreen)) {
            return false;
         }

         SetOriginFormScreen other = (SetOriginFormScreen)o;
      }

      return true;
   }

   public int hashCode() {
      return -830750420;
   }

   public String toString() {
      return "SetOriginForm";
   }
}
