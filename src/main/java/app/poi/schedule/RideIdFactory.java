/*
 * Hands out the ride id of a RideRequest, failing at once if the id is null.
 */
package app.poi.schedule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RideIdFactory {
    public static String provideRideId(RideRequest rideRequest) {
        return (String) Preconditions.checkNotNullFromProvides(rideRequest.getRideId());
    }
}
