/*
 * Reduces ride states to an optional ride2.RideState progress stage. The result is empty when the
 * ride is not ready; otherwise the stage is picked from the active status. Each state passes
 * through a local mapper wrapped in MapStatusFunction, and distinctUntilChanged suppresses
 * repeats.
 */
package app.ride.state;

import java.util.Optional;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.optional.OptionalKt;
import reactive.MapStatusFunction;
import app.ride2.RideState2;
import app.ride2.RideState;

public final class PickupStatusMapper {

    public static final io.reactivex.Observable<Optional<ride2.RideState>> pickupStatusStream(final io.reactivex.Observable<RideState2> rideState) {
        Intrinsics.checkNotNullParameter(rideState, "<this>");

        final class StatusMapper extends Lambda implements Function1 {
            public StatusMapper() {
                super(1);
            }

            @Override
            public final Object invoke(Object it) {
                Intrinsics.checkNotNullParameter(it, "it");
                final RideState2 state = (RideState2) it;
                final boolean isReady = state instanceof RideState2.Ready;
                // Starts as null, so statuses that match none of the branches below reach
                // toOptional unchanged.
                ride2.RideState progress = null;
                RideState2.Ready ready;
                if (isReady) {
                    ready = (RideState2.Ready) state;
                } else {
                    ready = null;
                }
                Optional optional;
                if (ready == null) {
                    optional = Optional.empty();
                    Intrinsics.checkNotNullExpressionValue(optional, "empty(...)");
                } else {
                    final RideState status = ready.getRideStatus();
                    // The four Arrival statuses checked here map one to one onto stages with the
                    // same names. Future and StartingSoon have no branch.
                    if (Intrinsics.areEqual(status, RideState.Active.Arrival.MovingToPickup.INSTANCE)) {
                        progress = ride2.RideState.MovingToPickup;
                    } else if (Intrinsics.areEqual(status, RideState.Active.Arrival.ArrivedAtPickup.INSTANCE)) {
                        progress = ride2.RideState.ArrivedAtPickup;
                    } else if (Intrinsics.areEqual(status, RideState.Active.Arrival.MovingToDropoff.INSTANCE)) {
                        progress = ride2.RideState.MovingToDropoff;
                    } else if (Intrinsics.areEqual(status, RideState.Active.Arrival.ArrivedAtDropoff.INSTANCE)) {
                        progress = ride2.RideState.ArrivedAtDropoff;
                    } else if (status instanceof RideState.Active.Rating) {
                        progress = ride2.RideState.DroppedOff;
                    }
                    // Example: a ready ride in ArrivedAtPickup becomes an Optional holding
                    // ArrivedAtPickup. In Future, progress stays null and goes into toOptional as
                    // is.
                    optional = OptionalKt.toOptional(progress);
                }
                return optional;
            }
        }

        final StatusMapper mapped = new StatusMapper();
        // Two consecutive Rating states both map to DroppedOff, so only the first one reaches
        // subscribers.
        final io.reactivex.Observable statusStream = rideState.map(new MapStatusFunction(mapped))
                .distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(statusStream, "distinctUntilChanged(...)");

        return statusStream;
    }
}
