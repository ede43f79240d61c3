/*
 * Maps a formatted ready ride state to an optional StopInfo for the destination: its name, its
 * display time, and the walking duration stored on the dropoff location. A dropoff that
 * RideMarkersKt.isDropoffInvalid rejects yields empty. A null dropoff that is not rejected throws
 * IllegalStateException.
 */
package app.ride.state;

import com.dormeria.lib.api.models.ApiLocation;

import java.util.Optional;

import app.ride3.DisplayTimesMapperKt;
import app.ride.FormattedValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.optional.OptionalKt;
import app.ride2.RideData;
import app.ride2.RideState2;
import ride2.StopInfo;

final class PickupOptionMapper extends Lambda<Optional<StopInfo>> implements Function1<FormattedValue<RideState2.Ready>, Optional<StopInfo>> {

    PickupOptionMapper() {
        super(1);
    }

    @Override
    public final Optional<StopInfo> invoke(final FormattedValue<RideState2.Ready> formatted) {
        Intrinsics.checkNotNullParameter(formatted, "state");

        final RideData rideData = formatted.getValue().getRideData();
        Optional result;
        // The validity test runs first, so the null check below is reached only for dropoffs that
        // passed it.
        if (RideMarkersKt.isDropoffInvalid(rideData)) {
            result = Optional.empty();
            Intrinsics.checkNotNull(result);
        } else {
            final ApiLocation dropoff = rideData.getDropoff();
            // Throwing inside the map in TripInfoMapper.pickupOptionalStream ends that stream with
            // an error instead of emitting empty.
            if (dropoff == null) {
                throw new IllegalStateException("Required value was null.");
            }
            // Name and time come from the destination, but the walking duration comes from the
            // dropoff. durationText renders a null duration as zero minutes.
            result = OptionalKt.toOptional(new StopInfo(
                    TripInfoMapper.locationName(formatted, rideData.getDestination()),
                    TripInfoMapper.timeText(formatted, DisplayTimesMapperKt.toDisplayTimes(rideData.getDestination())),
                    TripInfoMapper.durationText(formatted, dropoff.getWalkingDuration()),
                    null,
                    8,
                    null));
        }

        return result;
    }

    public static final PickupOptionMapper INSTANCE;

    static {
        INSTANCE = new PickupOptionMapper();
    }
}
