/*
 * Singleton property reference reading destination from a BookingState.Origin; RideRequestKt
 * checks it after the origin when comparing Origin states.
 */
package app.booking;

import app.booking.state.BookingState;
import kotlin.jvm.internal.PropertyReference1Impl;

final class DestinationRefC extends PropertyReference1Impl {
    public static final DestinationRefC INSTANCE = new DestinationRefC();

    DestinationRefC() {
        super(BookingState.Origin.class, "destination", "getDestination()Lcom/dormeria/domain/ride/models/creation/Setting;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((BookingState.Origin) obj).getDestination();
    }
}
