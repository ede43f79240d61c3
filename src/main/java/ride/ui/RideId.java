/*
 * Wraps a ride id string; the constructor throws on null and the field is final, so getRideId
 * never returns null.
 */
package ride.ui;

import kotlin.jvm.internal.Intrinsics;

public final class RideId {
    private final String rideId;

    public RideId(String rideId) {
        Intrinsics.checkNotNullParameter(rideId, "rideId");
        this.rideId = rideId;
    }

    public final String getRideId() {
        return this.rideId;
    }
}
