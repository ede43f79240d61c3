package app.ride;

import lx.e_2;
import lx.i_2;

/**
 * Each get() reads the ride id the session was constructed with. That field is final, so the value
 * never changes for a session.
 */
public final class RideIdProvider implements e_2<String> {
    private final RideSession session;

    public RideIdProvider(RideSession rideSession) {
        this.session = rideSession;
    }

    public static RideIdProvider create(RideSession rideSession) {
        return new RideIdProvider(rideSession);
    }

    public static String provideRideId(RideSession session) {
        return i_2.e(session.getRideId());
    }

    @Override
    public String get() {
        return provideRideId(session);
    }
}
