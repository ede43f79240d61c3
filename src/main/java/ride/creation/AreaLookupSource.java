/*
 * Resolves booking options for the given booking constraints, delivering them through a coroutine
 * continuation.
 */
package ride.creation;

import app.booking.state.BookingOptions;
import app.booking2.BookingConstraints;
import kotlin.coroutines.Continuation;

public interface AreaLookupSource {
   Object resolveArea(BookingConstraints constraints, Continuation<? super BookingOptions> continuation);
}
