/*
 * Holds one NamedEvent instance, made from a fixed string and shared through INSTANCE. Other code
 * cannot construct this class.
 */
package app.analytics.events;

public final class PassengerAddFabTap extends NamedEvent {

   public static final PassengerAddFabTap INSTANCE = new PassengerAddFabTap();

   private PassengerAddFabTap() {
      super("option_passenger_add_fab_tap");
   }

   /**
    * Any instance of this final class is equal, while null and instances of other passenger events
    * are not.
    */
   public boolean equals(Object o) {
      if(this != o) {
         if(!(o instanceof PassengerAddFabTap)) {
            return false;
         }

         PassengerAddFabTap other = (PassengerAddFabTap)o;
      }

      return true;
   }

   public int hashCode() {
      return 1541979304;
   }

   public String toString() {
      return "PassengerAddFabTap";
   }
}
