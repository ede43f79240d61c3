/*
 * Singleton property reference reading origin from a BookingState.PrebookingTime; RideRequestKt
 * checks it second, after booking time, when comparing PrebookingTime states.
 */
package app.booking;

import app.booking.state.BookingState;
import kotlin.jvm.internal.PropertyReference1Impl;

final class OriginRefB extends PropertyReference1Impl {
    public static final OriginRefB INSTANCE = new OriginRefB();

    OriginRefB() {
        super(BookingState.PrebookingTime.class, "origin", "getOrigin()Lcom/dormeria/domain/ride/models/creation/Setting;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((BookingState.PrebookingTime) obj).getOrigin();
    }
}
