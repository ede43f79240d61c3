/*
 * A Dagger factory for the ride's composite knot. Each get() reads the ride mode provider first
 * and then calls session.stateFor with it, so every call builds a new knot unless the caller
 * memoizes it, as DaggerRideComponent does with DoubleCheck. A null knot makes
 * checkNotNullFromProvides throw NullPointerException.
 */
package app.ride;

import app.ride2.RideState2;
import app.ride2.RideStatus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RideStateProvider implements Factory<de.halfbit.knot.CompositeKnot<RideState2>> {
    private final RideSession sessionProvider;
    private final Provider<RideStatus> rideModeProvider;

    public RideStateProvider(RideSession session, Provider<RideStatus> rideMode) {
        this.sessionProvider = session;
        this.rideModeProvider = rideMode;
    }

    public static RideStateProvider create(RideSession session, Provider<RideStatus> rideMode) {
        return new RideStateProvider(session, rideMode);
    }

    public static de.halfbit.knot.CompositeKnot<RideState2> provideState(RideSession session, RideStatus rideMode) {
        return Preconditions.checkNotNullFromProvides(session.stateFor(rideMode));
    }

    @Override
    public de.halfbit.knot.CompositeKnot<RideState2> get() {
        // The ride mode is pulled at call time, not at construction, so the order in which the two
        // providers were wired does not matter here.
        return provideState(sessionProvider, rideModeProvider.get());
    }
}
