package app.ride;

import lx.e_2;
import lx.i_2;

/**
 * Every get() reads the disposables the session was constructed with. This class creates none
 * itself.
 */
public final class DisposablesProvider implements e_2<qx.a_2> {
    private final RideSession session;

    public DisposablesProvider(RideSession rideSession) {
        this.session = rideSession;
    }

    public static DisposablesProvider create(RideSession session) {
        return new DisposablesProvider(session);
    }

    public static qx.a_2 provideDisposables(RideSession session) {
        return i_2.e(session.getDisposables());
    }

    @Override
    public qx.a_2 get() {
        return provideDisposables(session);
    }
}
