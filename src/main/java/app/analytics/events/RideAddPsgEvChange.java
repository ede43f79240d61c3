/*
 * Holds one shared NamedEvent instance constructed with a fixed string, reached through INSTANCE.
 * Further instances cannot be created.
 */
package app.analytics.events;

public final class RideAddPsgEvChange extends NamedEvent {

   public static final RideAddPsgEvChange INSTANCE = new RideAddPsgEvChange();

   private RideAddPsgEvChange() {
      super("ride_addPsg_eV_change");
   }

   /**
    * This singleton is never equal to a RideAddPsgEvPassengerType instance, because the type check
    * is on this exact class.
    */
   public boolean equals(Object o) {
      if(this != o) {
         if(!(o instanceof RideAddPsgEvChange)) {
            return false;
         }

         RideAddPsgEvChange other = (RideAddPsgEvChange)o;
      }

      return true;
   }

   public int hashCode() {
      return -1744866948;
   }

   public String toString() {
      return "Option";
   }
}
