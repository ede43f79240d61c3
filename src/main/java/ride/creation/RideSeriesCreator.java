/*
 * Creates a ride series for a ride and a list of dates and reports the outcome as one of two
 * result types. Failure is a singleton that carries no data, and Success carries the new series
 * id. The Object return and the Continuation parameter follow Kotlin's coroutine calling
 * convention, so the call either returns the result or suspends and delivers it later.
 */
package ride.creation;

import java.time.LocalDate;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public interface RideSeriesCreator {
   Object createRideSeries(String rideId, List<LocalDate> dates, Continuation<? super RideSeriesCreator.RideSeriesResult> continuation);

   public interface RideSeriesResult {

      public static final class Failure implements RideSeriesCreator.RideSeriesResult {
         public static final RideSeriesCreator.RideSeriesResult.Failure INSTANCE = new RideSeriesCreator.RideSeriesResult.Failure();

         private Failure() {
         }

         @Override
         public boolean equals(Object other) {
            // Equality is decided by type alone, which matches the fixed hash code below.
            if (this == other) {
               return true;
            } else {
               return !(other instanceof RideSeriesCreator.RideSeriesResult.Failure) ? false : true;
            }
         }

         @Override
         public int hashCode() {
            return 359136263;
         }

         @Override
         public String toString() {
            return "Failure";
         }
      }

      public static final class Success implements RideSeriesCreator.RideSeriesResult {
         private final String rideSeriesId;

         public Success(String rideSeriesId) {
            this.rideSeriesId = rideSeriesId;
         }

         public final String getRideSeriesId() {
            return this.rideSeriesId;
         }

         @Override
         public boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof RideSeriesCreator.RideSeriesResult.Success)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.rideSeriesId, ((RideSeriesCreator.RideSeriesResult.Success) other).rideSeriesId);
            }
         }

         @Override
         public int hashCode() {
            // The id must be non-null here, or hashing throws NullPointerException; equals
            // tolerates null through Intrinsics.areEqual.
            return this.rideSeriesId.hashCode();
         }

         @Override
         public String toString() {
            return "Success(rideSeriesId=" + this.rideSeriesId + ")";
         }
      }
   }
}
