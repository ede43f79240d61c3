/*
 * Converts one formatted ride state into banner content. Any value that is not a Ready state
 * yields the None banner. A Ready state is unpacked into a display context that carries its
 * status, the clock value from the formatted state, the ride's timezone, the pickup and dropoff
 * display times, the verification code, the formatters and the resources, and mapState then turns
 * that context into the banner.
 */
package app.ride.state;

import app.ride.FormattedValue;
import app.ride2.BannerContent;
import app.ride2.RideData;
import app.ride2.RideState2;
import app.ride3.DisplayTimesMapperKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RideSnapshotMapper extends Lambda<BannerContent> implements Function1<FormattedValue<RideState2>, BannerContent> {
    public static final RideSnapshotMapper INSTANCE = new RideSnapshotMapper();

    RideSnapshotMapper() {
        super(1);
    }

    @Override
    public final BannerContent invoke(FormattedValue<RideState2> formattedState) {
        Intrinsics.checkNotNullParameter(formattedState, "it");
        Object value = formattedState.getValue();
        RideState2.Ready ready = value instanceof RideState2.Ready ? (RideState2.Ready) value : null;
        // Loading and other non-Ready values never reach mapState.
        if (ready == null) {
            return BannerContent.None.instance;
        }
        RideData ride = ready.getRideData();
        RideDisplayContext displayContext = new RideDisplayContext(
                ready.getRideStatus(),
                formattedState.getNow(),
                ride.getTimezone(),
                DisplayTimesMapperKt.toDisplayTimes(ride.getPickup()),
                DisplayTimesMapperKt.toDisplayTimes(ride.getDropoff()),
                ride.getVerificationCode(),
                formattedState.getTimeFormatter(),
                formattedState.getTimeRangeFormatter(),
                formattedState.getResources()
        );
        return RideStateMapperKt.mapState(displayContext);
    }
}
