/*
 * Provides one ScreenEvent instance made from a fixed string. Because the constructor is private,
 * INSTANCE is its only access point.
 */
package app.analytics.events;

public final class RideCancelFeeScreen extends ScreenEvent {

   public static final RideCancelFeeScreen INSTANCE = new RideCancelFeeScreen();

   private RideCancelFeeScreen() {
      super("dialogRideCancelFee");
   }

   /**
    * Equality depends on the class alone, with no fields to compare, so null and other screens
    * give false.
    */
   public boolean equals(Object o) {
      if(this != o) {
         if(!(o instanceof RideCancelFeeScreen)) {
            return false;
         }

         RideCancelFeeScreen other = (RideCancelFeeScreen)o;
      }

      return true;
   }

   public int hashCode() {
      return -883005339;
   }

   public String toString() {
      return "ScreenWithFee";
   }
}
