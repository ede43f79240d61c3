/*
 * Dagger factory producing UserLocationFeature from a provider of the ride-state knot and a
 * provider of LocationSource. Each get() reads both providers and constructs a new feature through
 * newInstance, which can also be called directly with ready values.
 */
package app.booking;

import app.booking.state.RideState2;
import app.location.actions.LocationSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TripPlanStoreFactory implements Factory<UserLocationFeature> {

    private final Provider<de.halfbit.knot.CompositeKnot<RideState2>> stateProvider;
    private final Provider<LocationSource> settingsProvider;

    /**
     * Only the providers are kept; no knot or location source is obtained until get() runs.
     */
    public TripPlanStoreFactory(Provider<de.halfbit.knot.CompositeKnot<RideState2>> stateProvider, Provider<LocationSource> settingsProvider) {
        this.stateProvider = stateProvider;
        this.settingsProvider = settingsProvider;
    }

    public static TripPlanStoreFactory create(Provider<de.halfbit.knot.CompositeKnot<RideState2>> stateProvider, Provider<LocationSource> settingsProvider) {
        return new TripPlanStoreFactory(stateProvider, settingsProvider);
    }

    public static UserLocationFeature newInstance(de.halfbit.knot.CompositeKnot<RideState2> state, LocationSource settingsSource) {
        return new UserLocationFeature(state, settingsSource);
    }

    @Override
    public UserLocationFeature get() {
        // The knot is passed before the location source, matching the UserLocationFeature
        // constructor's parameter order.
        return newInstance(this.stateProvider.get(), this.settingsProvider.get());
    }
}
