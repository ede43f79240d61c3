package app.ride;

import app.ride2.RideScene;
import lx.e_2;
import lx.i_2;

/**
 * Unlike the other session providers, each get() calls createSubject, which goes through
 * py.b_2.E0() again instead of returning a stored field.
 */
public final class SubjectProvider implements e_2<py.b_2<RideScene>> {
    private final RideSession session;

    public SubjectProvider(RideSession rideSession) {
        this.session = rideSession;
    }

    public static SubjectProvider create(RideSession session) {
        return new SubjectProvider(session);
    }

    public static py.b_2<RideScene> provideSubject(RideSession session) {
        return i_2.e(session.createSubject());
    }

    @Override
    public py.b_2<RideScene> get() {
        return provideSubject(session);
    }
}
