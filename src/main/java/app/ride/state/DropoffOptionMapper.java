/*
 * Maps a formatted ready ride state to an optional StopInfo for the origin: its name, its display
 * time, and the walking duration stored on the pickup location. A pickup that
 * RideMarkersKt.isPickupInvalid rejects yields empty. A null pickup that is not rejected throws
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

final class DropoffOptionMapper extends Lambda<Optional<StopInfo>> implements Function1<FormattedValue<RideState2.Ready>, Optional<StopInfo>> {

    DropoffOptionMapper() {
        super(1);
    }

    @Override
    public final Optional<StopInfo> invoke(final FormattedValue<RideState2.Ready> formatted) {
        Intrinsics.checkNotNullParameter(formatted, "state");

        final RideData rideData = formatted.getValue().getRideData();
        Optional result;
        // The validity test runs first, so the null check below is reached only for pickups that
        // passed it.
        if (RideMarkersKt.isPickupInvalid(rideData)) {
            result = Optional.empty();
            Intrinsics.checkNotNull(result);
        } else {
            final ApiLocation pickup = rideData.getPickup();
            // Throwing inside the map in TripInfoMapper.dropoffOptionalStream ends that stream
            // with an error instead of emitting empty.
            if (pickup == null) {
                throw new IllegalStateException("Required value was null.");
            }
            // Name and time come from the origin, but the walking duration comes from the pickup.
            // durationText renders a null duration as zero minutes.
            result = OptionalKt.toOptional(new StopInfo(
                    TripInfoMapper.locationName(formatted, rideData.getOrigin()),
                    TripInfoMapper.timeText(formatted, DisplayTimesMapperKt.toDisplayTimes(rideData.getOrigin())),
                    TripInfoMapper.durationText(formatted, pickup.getWalkingDuration()),
                    null,
                    8,
                    null));
        }

        return result;
    }

    public static final DropoffOptionMapper INSTANCE;

    static {
        INSTANCE = new DropoffOptionMapper();
    }
}
