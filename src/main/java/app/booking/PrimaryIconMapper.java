/*
 * Chooses the optional analytics event for the primary menu button from the current ride state;
 * TripIconState maps every state emission through it. Only a ReadyState produces an event, picked
 * from its booking step. Any other state gives Optional.empty(), and the ProductSelection step
 * passes null to toOptional.
 */
package app.booking;

import app.analytics.events.BookingMenuFabTap;
import app.analytics.events.ConnectMenuFabTap;
import app.analytics.events.DestinationMenuFabTap;
import app.analytics.events.OptionMenuFabTapEvent;
import app.analytics.events.OriginMenuFabTap;
import app.analytics.events.SetRouteMenuFabTap;
import app.booking.state.BookingState;
import app.booking.state.RideState2;
import app.util.optional.OptionalKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Optional;

public final class PrimaryIconMapper extends Lambda implements Function1 {
    public PrimaryIconMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        // A value that is not a RideState2 throws ClassCastException here; a null value passes the
        // cast, fails the instanceof test and gives Optional.empty().
        RideState2 state = (RideState2) value;
        if (state instanceof RideState2.ReadyState) {
            BookingState step = ((RideState2.ReadyState) state).getStep();
            // The checks run in order and the first match wins; for example a ReadyState at the
            // Origin step yields an Optional of OriginMenuFabTap.
            if (step instanceof BookingState.ProductSelection) {
                return OptionalKt.toOptional(null);
            }
            // Time and PrebookingTime share one event, so moving between them leaves the mapped
            // value unchanged.
            if ((step instanceof BookingState.Time) || (step instanceof BookingState.PrebookingTime)) {
                return OptionalKt.toOptional(SetRouteMenuFabTap.INSTANCE);
            }
            if (step instanceof BookingState.Origin) {
                return OptionalKt.toOptional(OriginMenuFabTap.INSTANCE);
            }
            if (step instanceof BookingState.Destination) {
                return OptionalKt.toOptional(DestinationMenuFabTap.INSTANCE);
            }
            if (step instanceof BookingState.Options) {
                return OptionalKt.toOptional(OptionMenuFabTapEvent.INSTANCE);
            }
            if (step instanceof BookingState.Offers) {
                return OptionalKt.toOptional(ConnectMenuFabTap.INSTANCE);
            }
            if (step instanceof BookingState.Booking) {
                return OptionalKt.toOptional(BookingMenuFabTap.INSTANCE);
            }
            // Any step type other than the eight tested above throws instead of falling back to
            // empty.
            throw new NoWhenBranchMatchedException();
        }
        return Optional.empty();
    }
}
