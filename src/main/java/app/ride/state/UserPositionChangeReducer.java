/*
 * Reducer for UserPositionChange events. Given the current ride state and a change, it builds a
 * copy with only the user position replaced and returns it as an Effect through the changes
 * builder it holds. The vehicle position and every other state field are carried over unchanged.
 */
package app.ride.state;

import app.ride2.PositionData;
import app.ride2.RideChange;
import app.ride2.RideState2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.NoWhenBranchMatchedException;

final class UserPositionChangeReducer extends Lambda<de.halfbit.knot.Effect<RideState2, RideChange>> implements Function2<RideState2, UserPositionFeature.UserPositionChange, de.halfbit.knot.Effect<RideState2, RideChange>> {
    /**
     * Builder this reducer was registered on. Its getOnly wraps the new state into the Effect
     * returned to the knot.
     */
    final de.halfbit.knot.PrimeBuilder.ChangesBuilder<RideState2, UserPositionFeature.UserPositionChange, RideChange> changes;

    UserPositionChangeReducer(de.halfbit.knot.PrimeBuilder.ChangesBuilder<RideState2, UserPositionFeature.UserPositionChange, RideChange> changes) {
        super(2);
        this.changes = changes;
    }

    @Override
    public final de.halfbit.knot.Effect<RideState2, RideChange> invoke(RideState2 reduce, UserPositionFeature.UserPositionChange change) {
        RideState2 newState;
        Intrinsics.checkNotNullParameter(reduce, "$this$reduce");
        Intrinsics.checkNotNullParameter(change, "change");
        de.halfbit.knot.PrimeBuilder.ChangesBuilder<RideState2, UserPositionFeature.UserPositionChange, RideChange> storeChanges = this.changes;
        // Initial and Ready are the two handled state kinds. Both keep the vehicle from the old
        // PositionData and take the user position from the change.
        if (reduce instanceof RideState2.Initial) {
            newState = ((RideState2.Initial) reduce).copy(((RideState2.Initial) reduce).getRideMode(), reduce.getPositionData().copy(reduce.getPositionData().getVehicle(), change.getUserPosition()));
        } else {
            if (!(reduce instanceof RideState2.Ready)) {
                // Any other RideState2 subtype fails here, so adding a state kind requires a new
                // branch in this reducer.
                throw new NoWhenBranchMatchedException();
            }
            newState = ((RideState2.Ready) reduce).copy(((RideState2.Ready) reduce).getRideStatus(), ((RideState2.Ready) reduce).getRideData(), ((RideState2.Ready) reduce).getRideMode(), ((RideState2.Ready) reduce).getFollowMe(), ((RideState2.Ready) reduce).isTippedOrCancelled(), ((RideState2.Ready) reduce).getTicketDialogDisplayed(), reduce.getPositionData().copy(reduce.getPositionData().getVehicle(), change.getUserPosition()));
        }
        return storeChanges.getOnly(newState);
    }
}
