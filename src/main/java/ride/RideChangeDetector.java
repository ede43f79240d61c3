/*
 * Suspend contract yielding a Flow that signals changes for a ride and user id.
 */
package ride;

import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RideChangeDetector {
  Object observeChanges(String rideId, String userId, Continuation<? super Flow<Unit>> cf);
}
