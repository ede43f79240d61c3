package app.ride;

import app.ride2.RideStatus;
import lx.e_2;
import lx.i_2;

/**
 * Supplies the session's fixed ride mode. RideStateProvider consumes it, so the initial store
 * state in the component always uses this same value.
 */
public final class RideModeProvider implements e_2<RideStatus> {
    private final RideSession session;

    public RideModeProvider(RideSession rideSession) {
        this.session = rideSession;
    }

    public static RideModeProvider create(RideSession session) {
        return new RideModeProvider(session);
    }

    public static RideStatus provideRideMode(RideSession session) {
        return i_2.e(session.getRideMode());
    }

    @Override
    public RideStatus get() {
        return provideRideMode(session);
    }
}
