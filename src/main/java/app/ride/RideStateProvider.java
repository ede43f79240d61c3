package app.ride;

import app.ride2.RideState2;
import app.ride2.RideStatus;
import lx.e_2;
import lx.i_2;
import ry.a_2;

/**
 * Each get() reads the current ride mode from rideModeProvider and asks the session for a new
 * store. Nothing is held between calls.
 */
public final class RideStateProvider implements e_2<mx.b_2<RideState2>> {
    private final RideSession sessionProvider;
    private final a_2<RideStatus> rideModeProvider;

    public RideStateProvider(RideSession session, a_2<RideStatus> rideMode) {
        this.sessionProvider = session;
        this.rideModeProvider = rideMode;
    }

    public static RideStateProvider create(RideSession session, a_2<RideStatus> rideMode) {
        return new RideStateProvider(session, rideMode);
    }

    public static mx.b_2<RideState2> provideState(RideSession session, RideStatus rideMode) {
        return i_2.e(session.stateFor(rideMode));
    }

    @Override
    public mx.b_2<RideState2> get() {
        return provideState(sessionProvider, rideModeProvider.get());
    }
}
