/*
 * Extracts the RideData of a Ready ride state; handleTicketDialog maps its already filtered Ready
 * stream through INSTANCE to feed the schedule check.
 */
package app.ride.state;

import app.ride2.RideData;
import app.ride2.RideState2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class GetStationFn extends Lambda<RideData> implements Function1<RideState2.Ready, RideData> {
    public static final GetStationFn INSTANCE = new GetStationFn();

    GetStationFn() {
        super(1);
    }

    @Override
    public final RideData invoke(RideState2.Ready it) {
        return it.getRideData();
    }
}
