/*
 * Loads a ride series by id asynchronously and returns no value.
 */
package ride.creation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RideSeriesLoader {
   Object loadRideSeries(String id, Continuation<? super Unit> continuation);
}
