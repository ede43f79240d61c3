/*
 * Singleton property reference whose get reads destination from a BookingState.Time, the third
 * getter RideRequestKt checks when comparing Time states.
 */
package app.booking;

import app.booking.state.BookingState;
import kotlin.jvm.internal.PropertyReference1Impl;

final class DestinationRefA extends PropertyReference1Impl {
    public static final DestinationRefA INSTANCE = new DestinationRefA();

    DestinationRefA() {
        super(BookingState.Time.class, "destination", "getDestination()Lcom/dormeria/domain/ride/models/creation/Setting;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((BookingState.Time) obj).getDestination();
    }
}
