/*
 * Singleton property reference reading destination from a BookingState.Destination, the only
 * property RideRequestKt compares between two Destination states.
 */
package app.booking;

import app.booking.state.BookingState;
import kotlin.jvm.internal.PropertyReference1Impl;

final class DestinationRefD extends PropertyReference1Impl {
    public static final DestinationRefD INSTANCE = new DestinationRefD();

    DestinationRefD() {
        super(BookingState.Destination.class, "destination", "getDestination()Lcom/dormeria/domain/ride/models/creation/Setting;", 0);
    }

    @Override
    public Object get(Object obj) {
        // Any other state kind fails this cast with ClassCastException.
        return ((BookingState.Destination) obj).getDestination();
    }
}
