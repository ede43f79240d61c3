/*
 * Derives a boolean stream from formatted ride states that tells whether passengers can currently
 * be updated. Each state passes through a local function wrapped in MapEnRouteFunction.
 * distinctUntilChanged then drops repeats, so subscribers see only changes.
 */
package app.ride.state;

import app.ride.FormattedValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import reactive.MapEnRouteFunction;
import app.ride2.RideState2;
import app.ride2.RideState;

public final class EnRouteStateMapper {

    public static final io.reactivex.Observable<Boolean> isEnRouteStream(final io.reactivex.Observable<FormattedValue<RideState2>> rideState) {
        Intrinsics.checkNotNullParameter(rideState, "<this>");

        // Only states up to the pickup report the ride data's flag, all others map to false
        final class EnRouteMapper extends Lambda implements Function1 {
            public EnRouteMapper() {
                super(1);
            }

            @Override
            public final Object invoke(Object it) {
                Intrinsics.checkNotNullParameter(it, "it");
                final Object value = ((FormattedValue) it).getValue();
                // A non-ready state leaves status null, and null equals none of the four statuses,
                // so the result is false. This also means ready is never dereferenced while it is
                // null.
                final boolean isReady = value instanceof RideState2.Ready;
                RideState status = null;
                RideState2.Ready ready;
                if (isReady) {
                    ready = (RideState2.Ready) value;
                } else {
                    ready = null;
                }
                if (ready != null) {
                    status = ready.getRideStatus();
                }
                // Example: a ready ride in MovingToPickup whose ride data has
                // supportsUpdatingPassengers true emits true. The same ride in MovingToDropoff
                // emits false whatever the flag is.
                return Intrinsics.areEqual(status, RideState.Active.Future.INSTANCE)
                        || Intrinsics.areEqual(status, RideState.Active.Arrival.StartingSoon.INSTANCE)
                        || Intrinsics.areEqual(status, RideState.Active.Arrival.MovingToPickup.INSTANCE)
                        || Intrinsics.areEqual(status, RideState.Active.Arrival.ArrivedAtPickup.INSTANCE)
                        ? ready.getRideData().getSupportsUpdatingPassengers() : false;
            }
        }

        final EnRouteMapper mapped = new EnRouteMapper();
        // Going from Future to StartingSoon with the same flag produces no new emission.
        final io.reactivex.Observable enRouteStream = rideState.map(new MapEnRouteFunction(mapped))
                .distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(enRouteStream, "distinctUntilChanged(...)");

        return enRouteStream;
    }
}
