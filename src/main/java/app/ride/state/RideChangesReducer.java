/*
 * Handles a NoOpTicketHolder change without altering the ride state; it only decides which one-off
 * scene effect, if any, goes with that state. An Initial state gets a back navigation only for
 * historical rides. A Ready state gets its effect from an ordered series of checks. Any other
 * state type throws.
 */
package app.ride.state;

import app.ride2.RideChange;
import app.ride2.RideEffect;
import app.ride2.RideScene;
import app.ride2.RideState2;
import app.ride2.RideStatus;
import app.ride3.RatingArgs;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RideChangesReducer extends Lambda<de.halfbit.knot.Effect<RideState2, RideChange>> implements Function2<RideState2, NoOpTicketHolder, de.halfbit.knot.Effect<RideState2, RideChange>> {
    /**
     * Changes builder supplied by RideChangesHandler; its plus and getOnly calls wrap the returned
     * state.
     */
    final de.halfbit.knot.PrimeBuilder.ChangesBuilder<RideState2, NoOpTicketHolder, RideChange> storeChanges;

    RideChangesReducer(de.halfbit.knot.PrimeBuilder.ChangesBuilder<RideState2, NoOpTicketHolder, RideChange> changesScope) {
        super(2);
        this.storeChanges = changesScope;
    }

    @Override
    public final de.halfbit.knot.Effect<RideState2, RideChange> invoke(RideState2 rideState2, NoOpTicketHolder noOpTicketHolder) {
        de.halfbit.knot.Effect coreChangeReducer;
        Intrinsics.checkNotNullParameter(rideState2, "$this$reduce");
        Intrinsics.checkNotNullParameter(noOpTicketHolder, "it");
        if (rideState2 instanceof RideState2.Initial) {
            if (((RideState2.Initial) rideState2).getRideMode() == RideStatus.Historical) {
                coreChangeReducer = this.storeChanges.plus(rideState2, new RideEffect(RideScene.NavigateBack.INSTANCE));
            } else {
                // An Initial state that is not historical comes back as it is, through getOnly,
                // with no effect.
                coreChangeReducer = this.storeChanges.getOnly(rideState2);
            }
        } else if (rideState2 instanceof RideState2.Ready) {
            RideState2.Ready ready = (RideState2.Ready) rideState2;
            RideEffect rideEffect = null;
            // Checks run in order and the first match wins, so a state that also matches
            // isPickupPending still navigates to rating. The rating args carry the ride id and
            // version.
            if (RideStatusChecks.isActiveWithWait(ready)) {
                rideEffect = new RideEffect(new RideScene.NavigateToRating(new RatingArgs(ready.getRideData().getRideId(), ready.getRideData().getRideVersion())));
            } else if (RideEventStreamsKt.isPickupPending(ready)) {
                rideEffect = new RideEffect(RideScene.CompleteScene.INSTANCE);
            } else if (RideEventStreamsKt.isHistoricalRelevant(ready)) {
                rideEffect = new RideEffect(RideScene.NavigateBack.INSTANCE);
            } else if (RideEventStreamsKt.isInProgress(ready)) {
                rideEffect = new RideEffect(IdleRideStatus.instance);
            }
            // If no check matches, rideEffect stays null and plus receives the unchanged state
            // with that null.
            coreChangeReducer = this.storeChanges.plus(rideState2, rideEffect);
        } else {
            // Reached only for a RideState2 type other than Initial or Ready.
            throw new NoWhenBranchMatchedException();
        }
        return coreChangeReducer;
    }
}
