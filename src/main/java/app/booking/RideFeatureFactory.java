package app.booking;

import javax.inject.Provider;
import ride.RideProvider;

/**
 * The name the booking component (app.di4.AppComponentProvider) uses for SettingsProvider, the
 * factory of RideFeature.
 */
public final class RideFeatureFactory {
  private RideFeatureFactory() {
  }

  public static SettingsProvider create(Provider<? extends RideProvider> rideProvider) {
    return SettingsProvider.create(rideProvider::get);
  }
}
