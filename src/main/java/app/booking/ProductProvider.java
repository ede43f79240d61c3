/*
 * Dagger factory for LocationPickerPresenter that pairs the ride state knot with an area point
 * checker. get resolves both providers at call time, and the static provide builds a new presenter
 * each time.
 */
package app.booking;

import app.booking.state.RideState2;
import dagger.internal.Factory;
import de.halfbit.knot.CompositeKnot;
import ride.creation.AreaPointChecker;
import javax.inject.Provider;

public final class ProductProvider implements Factory<LocationPickerPresenter> {
  private final Provider<CompositeKnot<RideState2>> repository;

  private final Provider<AreaPointChecker> settings;

  public ProductProvider(Provider<CompositeKnot<RideState2>> repository,
      Provider<AreaPointChecker> settings) {
    this.repository = repository;
    this.settings = settings;
  }

  public static ProductProvider create(Provider<CompositeKnot<RideState2>> repository,
      Provider<AreaPointChecker> settings) {
    return new ProductProvider(repository, settings);
  }

  public static LocationPickerPresenter provide(CompositeKnot<RideState2> repository,
      AreaPointChecker settings) {
    return new LocationPickerPresenter(repository, settings);
  }

  @Override
  public LocationPickerPresenter get() {
    // Resolution follows argument order, the knot first and then the checker.
    return provide(repository.get(), settings.get());
  }
}
