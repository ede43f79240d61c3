package app.ride;

import app.ride2.RideScene;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Unlike the other session providers, each get() calls createSubject, which goes through
 * io.reactivex.subjects.PublishSubject.create() again instead of returning a stored field.
 */
public final class SubjectProvider implements Factory<io.reactivex.subjects.PublishSubject<RideScene>> {
    private final RideSession session;

    public SubjectProvider(RideSession rideSession) {
        this.session = rideSession;
    }

    public static SubjectProvider create(RideSession session) {
        return new SubjectProvider(session);
    }

    public static io.reactivex.subjects.PublishSubject<RideScene> provideSubject(RideSession session) {
        return Preconditions.checkNotNullFromProvides(session.createSubject());
    }

    @Override
    public io.reactivex.subjects.PublishSubject<RideScene> get() {
        return provideSubject(session);
    }
}
