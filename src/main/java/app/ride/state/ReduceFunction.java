/*
 * Reducer run for UnusedStateObject changes. A Ready state is kept and paired with a RideEffect
 * chosen from its status. Any other state is returned unchanged with a null action. ChangesHandler
 * builds it around the changes builder, whose plus combines the state and the change into an
 * Effect.
 */
package app.ride.state;

import app.ride2.RideChange;
import app.ride2.RideEffect;
import app.ride2.RideScene;
import app.ride2.RideState2;

import app.ride3.RatingArgs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import de.halfbit.knot.Effect;
import de.halfbit.knot.PrimeBuilder;

final class ReduceFunction extends Lambda<Effect<RideState2, RideChange>> implements Function2<RideState2, UnusedStateObject, Effect<RideState2, RideChange>> {
    /**
     * Builder captured from ChangesHandler and used only for plus.
     */
    private final PrimeBuilder.ChangesBuilder<RideState2, UnusedStateObject, RideChange> $this_changes;

    ReduceFunction(PrimeBuilder.ChangesBuilder<RideState2, UnusedStateObject, RideChange> storeChanges) {
        super(2);
        this.$this_changes = storeChanges;
    }

    @Override
    public final Effect<RideState2, RideChange> invoke(RideState2 reduce, UnusedStateObject it) {
        RideChange rideChange;
        Intrinsics.checkNotNullParameter(reduce, "$this$reduce");
        Intrinsics.checkNotNullParameter(it, "it");
        PrimeBuilder.ChangesBuilder $this$changes = this.$this_changes;
        if (reduce instanceof RideState2.Ready) {
            RideState2.Ready ready = (RideState2.Ready) reduce;
            // Checked first, so it takes precedence over isActive whenever both hold.
            if (RideStatusChecks.isActiveWithWait(ready)) {
                // The rating arguments carry the ride id and ride version.
                rideChange = new RideEffect(new RideScene.NavigateToRating(new RatingArgs(ready.getRideData().getRideId(), ready.getRideData().getRideVersion())));
            } else {
                // Example: with Active mode and a Future status, the change is CompleteScene. A
                // Ready state whose mode is not Active gets NavigateBack.
                rideChange = RideStatusChecks.isActive(ready) ? new RideEffect(RideScene.CompleteScene.INSTANCE) : new RideEffect(RideScene.NavigateBack.INSTANCE);
            }
            return $this$changes.plus(ready, rideChange);
        }
        // A state that is not Ready is returned as is, with no action.
        return new Effect.WithAction<>(reduce, null);
    }
}
