/*
 * Defines one NamedEvent instance built from a fixed string. Callers reach it through INSTANCE,
 * because the constructor is private.
 */
package app.analytics.events;

public final class RideAddPsgConfirm extends NamedEvent {

   public static final RideAddPsgConfirm INSTANCE = new RideAddPsgConfirm();

   private RideAddPsgConfirm() {
      super("ride_addPsg_ediview_confirm");
   }

   /**
    * Equality checks only the class, because there is no state to compare.
    */
   public boolean equals(Object o) {
      if(this != o) {
         if(!(o instanceof RideAddPsgConfirm)) {
            return false;
         }

         RideAddPsgConfirm other = (RideAddPsgConfirm)o;
      }

      return true;
   }

   public int hashCode() {
      return -350675303;
   }

   public String toString() {
      return "Confirm";
   }
}
