package app.booking;

import app.booking.state.RideState2;
import lx.e_2;
import mx.b_2;
import ride.creation.AreaPointChecker;
import ry.a_2;

/**
 * Factory for LocationPickerPresenter. get() builds a new presenter on each call.
 */
public final class ProductProvider implements e_2<LocationPickerPresenter> {
  private final a_2<b_2<RideState2>> repository;

  private final a_2<AreaPointChecker> settings;

  public ProductProvider(a_2<b_2<RideState2>> repository,
      a_2<AreaPointChecker> settings) {
    this.repository = repository;
    this.settings = settings;
  }

  public static ProductProvider create(a_2<b_2<RideState2>> repository,
      a_2<AreaPointChecker> settings) {
    return new ProductProvider(repository, settings);
  }

  /**
   * settings holds an AreaPointChecker. It is passed second, after the ride state repository.
   */
  public static LocationPickerPresenter provide(b_2<RideState2> repository,
      AreaPointChecker settings) {
    return new LocationPickerPresenter(repository, settings);
  }

  @Override
  public LocationPickerPresenter get() {
    return provide(repository.get(), settings.get());
  }
}
