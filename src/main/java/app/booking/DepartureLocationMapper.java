/*
 * Maps a ready ride state to the optional origin coordinate for the map. On the Origin step a
 * coordinate is produced only while isAnimating reports true. On every other step it is read from
 * the step directly, and the possibly null result is passed to toOptional.
 */
package app.booking;

import java.util.Optional;

import app.booking.state.BookingState;
import app.booking.state.RideState2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import geometry.GeoPoint;
import app.journey.step.JourneyStepKt;
import app.journey.step.MapStateKt;
import app.util.optional.OptionalKt;

final class DepartureLocationMapper extends Lambda<Optional<GeoPoint>>
        implements Function1<RideState2.ReadyState, Optional<GeoPoint>> {
    public static final DepartureLocationMapper INSTANCE = new DepartureLocationMapper();

    DepartureLocationMapper() {
        super(1);
    }

    @Override
    public final Optional<GeoPoint> invoke(RideState2.ReadyState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        GeoPoint coord;
        if (state.getStep() instanceof BookingState.Origin) {
            // On the Origin step with the map not animating, null is chosen even if the step
            // already holds an origin.
            coord = MapStateKt.isAnimating(state) ? JourneyStepKt.originCoordinate(state.getStep()) : null;
        } else {
            coord = JourneyStepKt.originCoordinate(state.getStep());
        }
        return OptionalKt.toOptional(coord);
    }
}
