/*
 * Builds a passenger event whose name embeds the given id, so each id gives a different name.
 * Unlike the singleton events, equality and hashing follow the id.
 */
package app.analytics.events;

import kotlin.jvm.internal.Intrinsics;

public final class PassengerEditCtaTap extends NamedEvent {
   /**
    * Kept separately from the composed name, so equals, hashCode and toString can use the raw id.
    */
   private final String passengerId;

   public PassengerEditCtaTap(String id) {
      // Calling the static helper inside super lets the null check run before the superclass is
      // built. For example, id "42" becomes "option_passenger_edit_42_cta_tap".
      super(eventName(id));
      this.passengerId = id;
   }

   // Checks the id before it is used to build the event name.
   private static String eventName(String id) {
      Intrinsics.checkNotNullParameter(id, "id");
      return "option_passenger_edit_" + id + "_cta_tap";
   }

   public boolean equals(Object o) {
      if(this != o) {
         if(o instanceof PassengerEditCtaTap) {
            PassengerEditCtaTap other = (PassengerEditCtaTap)o;
            // Two instances are equal only when their ids are equal, compared null-safely by
            // areEqual.
            if(!Intrinsics.areEqual(this.passengerId, other.passengerId)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // Cannot throw here, because the constructor has already rejected a null id.
      return this.passengerId.hashCode();
   }

   public String toString() {
      return "PassengerTypeCtaTap(id=" + this.passengerId + ")";
   }
}
