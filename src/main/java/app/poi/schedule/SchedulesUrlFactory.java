/*
 * Hands out the schedules URL of a RideRequest, failing at once if it is null.
 */
package app.poi.schedule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchedulesUrlFactory {
    public static String provideSchedulesUrl(RideRequest rideRequest) {
        return (String) Preconditions.checkNotNullFromProvides(rideRequest.getSchedulesUrl());
    }
}
