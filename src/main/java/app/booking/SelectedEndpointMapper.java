/*
 * Maps a ride state to the route endpoint being picked: Departure on the Origin step and Arrival
 * on the Destination step. The result is empty for a starting state and for other steps. It is
 * also empty whenever the map is animating or a countdown is active. Those two checks run on every
 * state, including starting ones.
 */
package app.booking;

import java.util.Optional;

import app.booking.state.BookingState;
import app.booking.state.RideState2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.journey.step.MapStateKt;
import app.util.optional.OptionalKt;
import app.ride3.DepartureOrArrival;
import kotlin.NoWhenBranchMatchedException;

public final class SelectedEndpointMapper extends Lambda implements Function1 {

    public SelectedEndpointMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        RideState2 state = (RideState2) it;
        DepartureOrArrival end = null;
        // A starting state leaves end null. A state that is neither starting nor ready throws
        // NoWhenBranchMatchedException.
        if (!(state instanceof RideState2.StartingState)) {
            if (state instanceof RideState2.ReadyState) {
                BookingState step = ((RideState2.ReadyState) state).getStep();
                if (step instanceof BookingState.Origin) {
                    end = DepartureOrArrival.Departure;
                } else if (step instanceof BookingState.Destination) {
                    end = DepartureOrArrival.Arrival;
                }
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        // Animation is tested before the countdown; either one hides the endpoint even on the
        // Origin or Destination step.
        return MapStateKt.isAnimating(state)
                ? Optional.empty()
                : MapStateKt.hasActiveCountdown(state)
                ? Optional.empty()
                : OptionalKt.toOptional(end);
    }
}
