package app.passenger;

import fz.s_2;

/**
 * Wraps a ride id string. There is no equals override, so comparison is by identity.
 */
public final class RideId {
    private final String rideId;

    public RideId(String rideId) {
        s_2.g(rideId, "rideId");
        this.rideId = rideId;
    }

    public final String getRideId() {
        return this.rideId;
    }
}
