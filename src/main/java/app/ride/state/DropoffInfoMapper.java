/*
 * Maps a formatted ready ride state to an optional StopInfo built from the ride's pickup location,
 * using its formatted name and its display time. When the ride data has no pickup, the result is
 * empty rather than an error.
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
import app.ride2.RideState2;
import ride2.StopInfo;

final class DropoffInfoMapper extends Lambda<Optional<StopInfo>> implements Function1<FormattedValue<RideState2.Ready>, Optional<StopInfo>> {

    DropoffInfoMapper() {
        super(1);
    }

    @Override
    public final Optional<StopInfo> invoke(final FormattedValue<RideState2.Ready> formatted) {
        // Throws NullPointerException when the formatted value is null.
        Intrinsics.checkNotNullParameter(formatted, "state");

        final ApiLocation pickup = formatted.getValue().getRideData().getPickup();
        // The third and fourth StopInfo fields stay null here, so there is no duration and no
        // vehicle-type codes. Name and time both go through TripInfoMapper using the same
        // formatted value.
        final StopInfo result = (pickup != null) ?
                new StopInfo(
                        TripInfoMapper.locationName(formatted, pickup),
                        TripInfoMapper.timeText(formatted, DisplayTimesMapperKt.toDisplayTimes(pickup)),
                        null,
                        null,
                        12,
                        null)
                : null;

        return OptionalKt.toOptional(result);
    }

    /**
     * Shared stateless instance that TripInfoMapper.dropoffInfoStream passes to mapStateOptional.
     */
    public static final DropoffInfoMapper INSTANCE;

    static {
        INSTANCE = new DropoffInfoMapper();
    }
}
