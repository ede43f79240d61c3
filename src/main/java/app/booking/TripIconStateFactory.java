/*
 * Dagger factory for TripIconState: get resolves the ride-state knot provider on each call, so
 * every get builds a new TripIconState with its own three streams.
 */
package app.booking;

import javax.inject.Provider;

import app.booking.state.RideState2;
import dagger.internal.Factory;

public final class TripIconStateFactory implements Factory<TripIconState> {
    private final Provider<de.halfbit.knot.CompositeKnot<RideState2>> knotProvider;

    public TripIconStateFactory(Provider<de.halfbit.knot.CompositeKnot<RideState2>> knotProvider) {
        this.knotProvider = knotProvider;
    }

    @Override
    public TripIconState get() {
        return newInstance(this.knotProvider.get());
    }

    public static TripIconStateFactory create(Provider<de.halfbit.knot.CompositeKnot<RideState2>> knotProvider) {
        return new TripIconStateFactory(knotProvider);
    }

    public static TripIconState newInstance(de.halfbit.knot.CompositeKnot<RideState2> knot) {
        return new TripIconState(knot);
    }
}
