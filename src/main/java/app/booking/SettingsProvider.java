/*
 * Dagger factory that builds a new RideFeature from the RideProvider read on each get call;
 * newInstance does the same from a ready value.
 */
package app.booking;

import ride.RideProvider;

public final class SettingsProvider implements dagger.internal.Factory<RideFeature> {
  private final javax.inject.Provider<RideProvider> settings;

  public SettingsProvider(javax.inject.Provider<RideProvider> settings) {
    this.settings = settings;
  }

  public static SettingsProvider create(javax.inject.Provider<RideProvider> settings) {
    return new SettingsProvider(settings);
  }

  public static RideFeature newInstance(RideProvider rideProvider) {
    return new RideFeature(rideProvider);
  }

  @Override
  public RideFeature get() {
    return newInstance(settings.get());
  }
}
