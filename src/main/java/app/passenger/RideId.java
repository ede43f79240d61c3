/*
 * An immutable, non-null wrapper around a ride id string. It lets the ride component take the id
 * as a typed input and unwrap it through RideIdFactory.
 */
package app.passenger;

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
