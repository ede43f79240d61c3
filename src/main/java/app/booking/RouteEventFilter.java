/*
 * Predicate that is true when a PrebookingTime step's booking time is Confirmation.Unconfirmed.
 * TripTimeKt.filterTripEvents uses its single shared instance to drop the other trips.
 */
package app.booking;

import app.booking.state.BookingState;
import app.booking2.Confirmation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RouteEventFilter extends Lambda<Boolean> implements Function1<BookingState.PrebookingTime, Boolean> {
    public static final RouteEventFilter instance = new RouteEventFilter();

    RouteEventFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(BookingState.PrebookingTime trip) {
        // A null booking time fails instanceof and gives false.
        return Boolean.valueOf(trip.getBookingTime() instanceof Confirmation.Unconfirmed);
    }
}
