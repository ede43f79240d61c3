/*
 * A Dagger factory that hands out the session's existing CompositeDisposable, rejecting null, on
 * every get(). The static method lets the same rule be applied without a factory instance.
 */
package app.ride;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DisposablesProvider implements Factory<io.reactivex.disposables.CompositeDisposable> {
    private final RideSession session;

    public DisposablesProvider(RideSession rideSession) {
        this.session = rideSession;
    }

    public static DisposablesProvider create(RideSession session) {
        return new DisposablesProvider(session);
    }

    /**
     * Returns the session's stored instance, so every call yields the same object.
     */
    public static io.reactivex.disposables.CompositeDisposable provideDisposables(RideSession session) {
        return Preconditions.checkNotNullFromProvides(session.getDisposables());
    }

    @Override
    public io.reactivex.disposables.CompositeDisposable get() {
        return provideDisposables(session);
    }
}
