/*
 * Immutable pair of ride id and schedules URL; the constructor rejects null for either, so both
 * getters return a non-null string.
 */
package app.poi.schedule;

import kotlin.jvm.internal.Intrinsics;

public final class RideRequest {
    private final String rideId;

    private final String schedulesUrl;

    public RideRequest(String rideId, String schedulesUrl) {
        Intrinsics.checkNotNullParameter(rideId, "rideId");
        Intrinsics.checkNotNullParameter(schedulesUrl, "schedulesUrl");
        this.rideId = rideId;
        this.schedulesUrl = schedulesUrl;
    }

    public final String getRideId() {
        return rideId;
    }

    public final String getSchedulesUrl() {
        return schedulesUrl;
    }
}
