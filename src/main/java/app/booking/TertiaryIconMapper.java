/*
 * Chooses the optional analytics event for the back button from the current ride state;
 * TripIconState maps every state emission through it. Only a ReadyState produces an event, chosen
 * from its booking step. Any other state gives Optional.empty(), and the ProductSelection step
 * passes null to toOptional.
 */
package app.booking;

import app.analytics.events.BackFabTap;
import app.analytics.events.BackFabTap2;
import app.analytics.events.BookingBackFabTap;
import app.analytics.events.ConnectBackFabTap;
import app.analytics.events.SetRouteDestinationBackFabTap;
import app.analytics.events.SetRouteOriginBackFabTap;
import app.booking.state.BookingState;
import app.booking.state.RideState2;
import app.util.optional.OptionalKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Optional;

public final class TertiaryIconMapper extends Lambda implements Function1 {
    public TertiaryIconMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        // A value that is not a RideState2 throws ClassCastException; null passes the cast and
        // ends in Optional.empty().
        RideState2 state = (RideState2) value;
        if (state instanceof RideState2.ReadyState) {
            BookingState step = ((RideState2.ReadyState) state).getStep();
            if (step instanceof BookingState.ProductSelection) {
                return OptionalKt.toOptional(null);
            }
            // Checks run in order and the first match wins; for example a ReadyState at
            // Destination yields an Optional of SetRouteDestinationBackFabTap.
            if ((step instanceof BookingState.Time) || (step instanceof BookingState.PrebookingTime)) {
                return OptionalKt.toOptional(BackFabTap.INSTANCE);
            }
            if (step instanceof BookingState.Origin) {
                return OptionalKt.toOptional(SetRouteOriginBackFabTap.INSTANCE);
            }
            if (step instanceof BookingState.Destination) {
                return OptionalKt.toOptional(SetRouteDestinationBackFabTap.INSTANCE);
            }
            if (step instanceof BookingState.Options) {
                return OptionalKt.toOptional(BackFabTap2.INSTANCE);
            }
            if (step instanceof BookingState.Offers) {
                return OptionalKt.toOptional(ConnectBackFabTap.INSTANCE);
            }
            if (step instanceof BookingState.Booking) {
                return OptionalKt.toOptional(BookingBackFabTap.INSTANCE);
            }
            // A step type not covered by the checks above throws instead of returning empty.
            throw new NoWhenBranchMatchedException();
        }
        return Optional.empty();
    }
}
