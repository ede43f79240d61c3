/*
 * A Dagger factory for the ride id that reads RideSession.getRideId() on each get(), throwing
 * NullPointerException if the session holds null.
 */
package app.ride;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RideIdProvider implements Factory<String> {
    private final RideSession session;

    public RideIdProvider(RideSession rideSession) {
        this.session = rideSession;
    }

    public static RideIdProvider create(RideSession rideSession) {
        return new RideIdProvider(rideSession);
    }

    public static String provideRideId(RideSession session) {
        return Preconditions.checkNotNullFromProvides(session.getRideId());
    }

    @Override
    public String get() {
        return provideRideId(session);
    }
}
