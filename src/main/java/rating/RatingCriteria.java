/*
 * The fixed set of aspects a passenger can rate, each paired with a display label.
 */
package rating;

import app.resources3.ResourceIds;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import text2.TextRef;

public enum RatingCriteria {
    DRIVER_RATING(ResourceIds.driverRatingLabel),
    VEHICLE_RATING(ResourceIds.vehicleRatingLabel),
    SERVICE_RATING(ResourceIds.serviceRatingLabel),
    RIDE_RATING(ResourceIds.rideRatingLabel),
    WAITING_TIME_RATING(ResourceIds.waitingTimeRatingLabel),
    PUNCTUALITY_RATING(ResourceIds.punctualityRatingLabel),
    VEHICLE_CLEANLINESS_RATING(ResourceIds.vehicleCleanlinessRatingLabel);

    private static final EnumEntries<RatingCriteria> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final TextRef label;

    private RatingCriteria( int labelRes) {
        // The label is built once per constant when the enum is initialized, so getLabel returns
        // the same TextRef on every call.
        this.label = TextRef.CREATOR.fromResource(labelRes);
    }

    public final TextRef getLabel() {
        return this.label;
    }
}
