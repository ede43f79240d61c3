/*
 * A Dagger factory for the ride mode that reads RideSession.getRideMode() on each get(), throwing
 * NullPointerException when the session was built with null.
 */
package app.ride;

import app.ride2.RideStatus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RideModeProvider implements Factory<RideStatus> {
    private final RideSession session;

    public RideModeProvider(RideSession rideSession) {
        this.session = rideSession;
    }

    public static RideModeProvider create(RideSession session) {
        return new RideModeProvider(session);
    }

    public static RideStatus provideRideMode(RideSession session) {
        return Preconditions.checkNotNullFromProvides(session.getRideMode());
    }

    @Override
    public RideStatus get() {
        return provideRideMode(session);
    }
}
