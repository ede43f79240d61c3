/*
 * Function that returns a ReadyState's current booking step; TripTimeKt.mapToTripState uses its
 * single shared instance.
 */
package app.booking;

import app.booking.state.BookingState;
import app.booking.state.RideState2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TripStateExtractor extends Lambda<BookingState> implements Function1<RideState2.ReadyState, BookingState> {
    public static final TripStateExtractor instance = new TripStateExtractor();

    TripStateExtractor() {
        super(1);
    }

    @Override
    public final BookingState invoke(RideState2.ReadyState readyState) {
        return readyState.getStep();
    }
}
