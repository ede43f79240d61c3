/*
 * Singleton property reference whose get reads destination from a BookingState.PrebookingTime, the
 * third getter RideRequestKt checks when comparing PrebookingTime states.
 */
package app.booking;

import app.booking.state.BookingState;
import kotlin.jvm.internal.PropertyReference1Impl;

final class DestinationRefB extends PropertyReference1Impl {
    public static final DestinationRefB INSTANCE = new DestinationRefB();

    DestinationRefB() {
        super(BookingState.PrebookingTime.class, "destination", "getDestination()Lcom/dormeria/domain/ride/models/creation/Setting;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((BookingState.PrebookingTime) obj).getDestination();
    }
}
