/*
 * Provides one ScreenEvent instance built from a fixed string and shared through INSTANCE, because
 * the constructor is private.
 */
package app.analytics.events;

public final class StartStateScreen extends ScreenEvent {

   public static final StartStateScreen INSTANCE = new StartStateScreen();

   private StartStateScreen() {
      super("startState");
   }

   public boolean equals(Object o) {
      if(this != o) {
         if(!(o instanceof StartStateScreen)) {
            return false;
         }

         StartStateScreen other = (StartStateScreen)o;
      }

      return true;
   }

   /**
    * A fixed value keeps hashing consistent with equals, since all instances of this class compare
    * equal.
    */
   public int hashCode() {
      return 1021223727;
   }

   public String toString() {
      return "StartState";
   }
}
