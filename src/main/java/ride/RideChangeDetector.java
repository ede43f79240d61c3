package ride;

import a00.g_2;
import sy.Unit;
import wy.Continuation;

/**
 * Takes a ride id and a user id; the result arrives through the continuation.
 */
public interface RideChangeDetector {
  Object observeChanges(String rideId, String userId, Continuation<? super g_2<Unit>> cf);
}
