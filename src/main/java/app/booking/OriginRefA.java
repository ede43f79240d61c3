/*
 * Singleton property reference reading origin from a BookingState.Time; RideRequestKt checks it
 * second, after booking time, when comparing Time states.
 */
package app.booking;

import app.booking.state.BookingState;
import kotlin.jvm.internal.PropertyReference1Impl;

final class OriginRefA extends PropertyReference1Impl {
    public static final OriginRefA INSTANCE = new OriginRefA();

    OriginRefA() {
        super(BookingState.Time.class, "origin", "getOrigin()Lcom/dormeria/domain/ride/models/creation/Setting;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((BookingState.Time) obj).getOrigin();
    }
}
