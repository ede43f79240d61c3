/*
 * Chooses the optional analytics event for the position button from the current ride state, in the
 * same way as PrebookingTime's menu counterpart. Only a ReadyState produces an event, chosen from
 * its booking step, and any other state gives Optional.empty().
 */
package app.booking;

import app.analytics.events.BookingPositionFabTap;
import app.analytics.events.ConnectPositionFabTap;
import app.analytics.events.DestinationPositionFabTap;
import app.analytics.events.OriginPositionFabTap;
import app.analytics.events.PositionFabTap;
import app.analytics.events.SetRoutePositionFabTap;
import app.booking.state.BookingState;
import app.booking.state.RideState2;
import app.util.optional.OptionalKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Optional;

public final class SecondaryIconMapper extends Lambda implements Function1 {
    public SecondaryIconMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        // A value that is not a RideState2 throws ClassCastException; null passes the cast and
        // ends in Optional.empty().
        RideState2 state = (RideState2) value;
        if (state instanceof RideState2.ReadyState) {
            BookingState step = ((RideState2.ReadyState) state).getStep();
            // Unlike the primary and tertiary mappers, ProductSelection here yields an event, the
            // same one as Time and PrebookingTime; for example a ReadyState at Time gives an
            // Optional of SetRoutePositionFabTap.
            if ((step instanceof BookingState.ProductSelection) || (step instanceof BookingState.Time) || (step instanceof BookingState.PrebookingTime)) {
                return OptionalKt.toOptional(SetRoutePositionFabTap.INSTANCE);
            }
            if (step instanceof BookingState.Origin) {
                return OptionalKt.toOptional(OriginPositionFabTap.INSTANCE);
            }
            if (step instanceof BookingState.Destination) {
                return OptionalKt.toOptional(DestinationPositionFabTap.INSTANCE);
            }
            if (step instanceof BookingState.Options) {
                return OptionalKt.toOptional(PositionFabTap.INSTANCE);
            }
            if (step instanceof BookingState.Offers) {
                return OptionalKt.toOptional(ConnectPositionFabTap.INSTANCE);
            }
            if (step instanceof BookingState.Booking) {
                return OptionalKt.toOptional(BookingPositionFabTap.INSTANCE);
            }
            // A step type not covered by the checks above throws instead of returning empty.
            throw new NoWhenBranchMatchedException();
        }
        return Optional.empty();
    }
}
