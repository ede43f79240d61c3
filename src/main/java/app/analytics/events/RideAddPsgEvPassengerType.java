/*
 * Builds an event whose name is the fixed prefix followed by the given id, one distinct name per
 * id. Equality, hashing and toString follow that id, not identity or a constant.
 */
package app.analytics.events;

import kotlin.jvm.internal.Intrinsics;

public final class RideAddPsgEvPassengerType extends NamedEvent {
   /**
    * Stored raw, so comparisons use the id itself rather than the composed name.
    */
   private final String passengerTypeId;

   public RideAddPsgEvPassengerType(String id) {
      // The helper runs before the superclass constructor and rejects null. For example, id
      // "child" yields "ride_addPsg_eV_child".
      super(eventName(id));
      this.passengerTypeId = id;
   }

   // Checks the id before it is used to build the event name.
   private static String eventName(String id) {
      Intrinsics.checkNotNullParameter(id, "id");
      return "ride_addPsg_eV_" + id;
   }

   public boolean equals(Object o) {
      if(this != o) {
         if(o instanceof RideAddPsgEvPassengerType) {
            RideAddPsgEvPassengerType other = (RideAddPsgEvPassengerType)o;
            // Two instances are equal only when their ids match, compared null-safely by areEqual.
            if(!Intrinsics.areEqual(this.passengerTypeId, other.passengerTypeId)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // Safe from null because the constructor's check guarantees a non-null id, so equal ids give
      // equal hashes.
      return this.passengerTypeId.hashCode();
   }

   public String toString() {
      return "PassengerType(id=" + this.passengerTypeId + ")";
   }
}
