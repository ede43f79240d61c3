/*
 * Chooses between two StopInfo layouts for a ready ride. When RideMarkersKt.isDropoffInvalid
 * rejects the dropoff, it uses TripInfoMapper.tripInfo, which is built from the destination.
 * Otherwise it uses TripInfoMapper.stationInfo, which is built from the dropoff and its station.
 * The chosen result is wrapped with toOptional for pickupInfoStream.
 */
package app.ride.state;

import java.util.Optional;

import app.ride.FormattedValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.optional.OptionalKt;
import app.ride2.RideData;
import app.ride2.RideState2;
import ride2.StopInfo;

final class PickupInfoMapper extends Lambda<Optional<StopInfo>> implements Function1<FormattedValue<RideState2.Ready>, Optional<StopInfo>> {

    PickupInfoMapper() {
        super(1);
    }

    @Override
    public final Optional<StopInfo> invoke(final FormattedValue<RideState2.Ready> formatted) {
        Intrinsics.checkNotNullParameter(formatted, "state");

        final RideData rideData = formatted.getValue().getRideData();
        // stationInfo throws IllegalStateException on a null dropoff, so a ride whose dropoff is
        // null but not rejected fails here.
        final StopInfo result = RideMarkersKt.isDropoffInvalid(rideData) ?
                TripInfoMapper.tripInfo(formatted)
                : TripInfoMapper.stationInfo(formatted);

        return OptionalKt.toOptional(result);
    }

    public static final PickupInfoMapper INSTANCE;

    static {
        INSTANCE = new PickupInfoMapper();
    }
}
