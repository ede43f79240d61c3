/*
 * Singleton property reference whose get reads bookingTime from a BookingState.Time; RideRequestKt
 * uses it to compare Time states field by field.
 */
package app.booking;

import app.booking.state.BookingState;
import kotlin.jvm.internal.PropertyReference1Impl;

final class BookingTimeRefA extends PropertyReference1Impl {
    public static final BookingTimeRefA INSTANCE = new BookingTimeRefA();

    BookingTimeRefA() {
        super(BookingState.Time.class, "bookingTime", "getBookingTime()Lcom/dormeria/domain/ride/models/creation/Setting;", 0);
    }

    @Override
    public Object get(Object obj) {
        // Any other state kind fails this cast with ClassCastException.
        return ((BookingState.Time) obj).getBookingTime();
    }
}
