/*
 * Dagger factory that builds a UserPositionFeature from the LocationUpdatesController provider.
 * Each get() asks the provider again and constructs a new feature, so whether those features share
 * a controller depends on how the controller is bound.
 */
package app.ride.state;

import app.location.di.LocationUpdatesController;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RideDetailsFactory implements Factory<UserPositionFeature> {
    private final Provider<LocationUpdatesController> provider;

    public RideDetailsFactory(Provider<LocationUpdatesController> provider) {
        this.provider = provider;
    }

    public static RideDetailsFactory create(Provider<LocationUpdatesController> provider) {
        return new RideDetailsFactory(provider);
    }

    public static UserPositionFeature newInstance(LocationUpdatesController locationUpdatesController) {
        return new UserPositionFeature(locationUpdatesController);
    }

    @Override // javax.inject.Provider
    public UserPositionFeature get() {
        return newInstance(this.provider.get());
    }
}
