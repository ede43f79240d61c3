/*
 * Singleton property reference whose get reads bookingTime from a BookingState.PrebookingTime;
 * RideRequestKt checks it first when comparing two PrebookingTime states.
 */
package app.booking;

import app.booking.state.BookingState;
import kotlin.jvm.internal.PropertyReference1Impl;

final class BookingTimeRefB extends PropertyReference1Impl {
    public static final BookingTimeRefB INSTANCE = new BookingTimeRefB();

    BookingTimeRefB() {
        super(BookingState.PrebookingTime.class, "bookingTime", "getBookingTime()Lcom/dormeria/domain/ride/models/creation/Setting;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((BookingState.PrebookingTime) obj).getBookingTime();
    }
}
