/*
 * Dagger factory that keeps a provider for the ride-state knot and, on every get, builds a new
 * BackButtonPresenter around the knot that provider returns.
 */
package app.booking;

import app.booking.state.RideState2;
import de.halfbit.knot.CompositeKnot;
import app.provider.Provider2;
import dagger.internal.Factory;

public final class KnotStateFactory implements Factory<BackButtonPresenter> {

    private final Provider2<CompositeKnot<RideState2>> knotProvider;

    public KnotStateFactory(Provider2<CompositeKnot<RideState2>> provider2) {
        this.knotProvider = provider2;
    }

    public static KnotStateFactory create(Provider2<CompositeKnot<RideState2>> provider2) {
        return new KnotStateFactory(provider2);
    }

    /**
     * Direct construction without a provider, for callers that already hold the knot.
     */
    public static BackButtonPresenter newInstance(CompositeKnot<RideState2> knot) {
        return new BackButtonPresenter(knot);
    }

    public BackButtonPresenter get() {
        return newInstance(this.knotProvider.get());
    }
}
