package app.ride.state;

import app.ride2.PositionData;
import app.ride2.RideChange;
import app.ride2.RideState2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.NoWhenBranchMatchedException;

/**
 * Writes the new user position into PositionData and keeps every other field of the state. Any
 * subtype other than Initial and Ready throws NoWhenBranchMatchedException.
 */
final class UserPositionChangeReducer extends Lambda<de.halfbit.knot.Effect<RideState2, RideChange>> implements Function2<RideState2, UserPositionFeature.UserPositionChange, de.halfbit.knot.Effect<RideState2, RideChange>> {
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
        if (reduce instanceof RideState2.Initial) {
            // Mask 1 keeps each copy's first argument from the current value, so only the user
            // position and then positionData are replaced.
            newState = RideState2.Initial.copy$default((RideState2.Initial) reduce, null, PositionData.copy$default(reduce.getPositionData(), null, change.getUserPosition(), 1, null), 1, null);
        } else {
            if (!(reduce instanceof RideState2.Ready)) {
                throw new NoWhenBranchMatchedException();
            }
            // Mask 63 is 0b111111, so the first six Ready fields keep their current values and
            // only the seventh, positionData, is replaced.
            newState = RideState2.Ready.copy$default((RideState2.Ready) reduce, null, null, null, false, false, false, PositionData.copy$default(reduce.getPositionData(), null, change.getUserPosition(), 1, null), 63, null);
        }
        return storeChanges.getOnly(newState);
    }
}
