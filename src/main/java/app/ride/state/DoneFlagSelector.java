/*
 * Singleton predicate that returns a ready ride state's follow-me flag; RideRouteMapper.mapUpdates
 * filters with it, so map updates pass only while follow-me is on.
 */
package app.ride.state;

import app.ride2.RideState2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DoneFlagSelector extends Lambda<Boolean> implements Function1<RideState2.Ready, Boolean> {
    public static final DoneFlagSelector instance = new DoneFlagSelector();

    DoneFlagSelector() {
        super(1);
    }

    @Override
    public final Boolean invoke(RideState2.Ready ready) {
        Intrinsics.checkNotNullParameter(ready, "it");
        return Boolean.valueOf(ready.getFollowMe());
    }
}
