/*
 * toRideIdString unwraps a RideId into its plain string, which RideComponent passes to the view
 * model.
 */
package ride.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RideIdMapper implements Factory<String> {
    public static String toRideIdString(RideId rideId) {
        return Preconditions.checkNotNullFromProvides(rideId.getRideId());
    }

    @Override
    public String get() {
        throw null;
    }
}
