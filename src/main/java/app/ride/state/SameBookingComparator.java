/*
 * Equality test for the distinctUntilChanged in RideRouteMapper.mapUpdates. Two Ready states count
 * as the same, and the later one is dropped, when status, the four ride locations, position data
 * and follow-me flag all match. Other ride data, such as the version, is ignored.
 */
package app.ride.state;

import app.ride2.RideState2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SameBookingComparator extends Lambda<Boolean> implements Function2<RideState2.Ready, RideState2.Ready, Boolean> {
    public static final SameBookingComparator instance = new SameBookingComparator();

    SameBookingComparator() {
        super(2);
    }

    @Override
    public final Boolean invoke(RideState2.Ready ready, RideState2.Ready ready2) {
        Intrinsics.checkNotNullParameter(ready, "t1");
        Intrinsics.checkNotNullParameter(ready2, "t2");
        return Boolean.valueOf(Intrinsics.areEqual(ready.getRideStatus(), ready2.getRideStatus()) && RideRouteMapper.isSameRideCore(ready.getRideData(), ready2.getRideData()) && Intrinsics.areEqual(ready.getPositionData(), ready2.getPositionData()) && ready.getFollowMe() == ready2.getFollowMe());
    }
}
