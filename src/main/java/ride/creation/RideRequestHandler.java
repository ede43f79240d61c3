/*
 * Coroutine-style contract that handles a ride request for a passenger under given booking
 * constraints, completing with Unit through the continuation.
 */
package ride.creation;

import app.booking2.BookingConstraints;
import app.ride3.Passenger;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RideRequestHandler {
    public abstract Object handleRequest(Passenger passenger, BookingConstraints booking, Continuation<? super Unit> continuation);
}
