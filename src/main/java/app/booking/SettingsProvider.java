package app.booking;

import ride.RideProvider;

/**
 * Creates a new RideFeature from the current RideProvider on every get; no instance is reused.
 */
public final class SettingsProvider implements lx.e_2<RideFeature> {
  private final ry.a_2<RideProvider> settings;

  public SettingsProvider(ry.a_2<RideProvider> settings) {
    this.settings = settings;
  }

  public static SettingsProvider create(ry.a_2<RideProvider> settings) {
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
