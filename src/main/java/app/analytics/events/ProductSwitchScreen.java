/*
 * Holds a single ScreenEvent instance built with a fixed string and shared through INSTANCE. No
 * other instances can be made.
 */
package app.analytics.events;

public final class ProductSwitchScreen extends ScreenEvent {

   public static final ProductSwitchScreen INSTANCE = new ProductSwitchScreen();

   private ProductSwitchScreen() {
      super("productSwitch");
   }

   /**
    * Returns true for the same object or any instance of this class, and false for null or any
    * other type.
    */
   public boolean equals(Object o) {
      if(this != o) {
         if(!(o instanceof ProductSwitchScreen)) {
            return false;
         }

         ProductSwitchScreen other = (ProductSwitchScreen)o;
      }

      return true;
   }

   public int hashCode() {
      return -256004912;
   }

   public String toString() {
      return "Screen";
   }
}
