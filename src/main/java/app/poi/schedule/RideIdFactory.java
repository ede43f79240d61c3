package app.poi.schedule;

import lx.Factory;
import lx.Preconditions;

public final class RideIdFactory implements Factory<String> {
    /**
     * Exposes the ride id of the given request for injection as a String.
     */
    public static String provideRideId(RideRequest rideRequest) {
        return (String) Preconditions.e(rideRequest.getRideId());
    }
}
