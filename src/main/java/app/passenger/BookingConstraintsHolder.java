/*
 * Wraps one non-null BookingConstraints value so that it can be supplied as a typed input to the
 * ride component's builder. BookingConstraintsFactory later unwraps it for the view model.
 */
package app.passenger;

import app.booking2.BookingConstraints;
import kotlin.jvm.internal.Intrinsics;

public final class BookingConstraintsHolder {
    private final BookingConstraints bookingConstraints;

    public BookingConstraintsHolder(BookingConstraints bookingConstraints) {
        Intrinsics.checkNotNullParameter(bookingConstraints, "bookingConstraints");
        this.bookingConstraints = bookingConstraints;
    }

    public final BookingConstraints getBookingConstraints() {
        return this.bookingConstraints;
    }
}
