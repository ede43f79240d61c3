/*
 * Singleton property reference reading origin from a BookingState.Origin; RideRequestKt checks it
 * first when comparing Origin states.
 */
package app.booking;

import app.booking.state.BookingState;
import kotlin.jvm.internal.PropertyReference1Impl;

final class OriginRefC extends PropertyReference1Impl {
    public static final OriginRefC INSTANCE = new OriginRefC();

    OriginRefC() {
        super(BookingState.Origin.class, "origin", "getOrigin()Lcom/dormeria/domain/ride/models/creation/Setting;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((BookingState.Origin) obj).getOrigin();
    }
}
