/*
 * Stateless mapper, shared through INSTANCE, that reduces a FormattedValue to its RideScene.
 * rideLocationEvents uses it as the first map step, before filtering by scene type.
 */
package app.ride.state;

import app.ride.FormattedValue;
import app.ride2.RideScene;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RideSceneSelector extends Lambda<RideScene> implements Function1<FormattedValue<RideScene>, RideScene> {
    public static final RideSceneSelector INSTANCE = new RideSceneSelector();

    RideSceneSelector() {
        super(1);
    }

    @Override
    public final RideScene invoke(FormattedValue<RideScene> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getValue();
    }
}
