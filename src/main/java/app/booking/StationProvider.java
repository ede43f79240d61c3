/*
 * Dagger factory that builds a MapViewportController from the ride state knot alone. get resolves
 * the knot provider on each call, and the static provide returns a new controller every time.
 */
package app.booking;

import app.booking.state.RideState2;
import dagger.internal.Factory;
import de.halfbit.knot.CompositeKnot;
import javax.inject.Provider;

public final class StationProvider implements Factory<MapViewportController> {
  private final Provider<CompositeKnot<RideState2>> repository;

  public StationProvider(Provider<CompositeKnot<RideState2>> repository) {
    this.repository = repository;
  }

  public static StationProvider create(Provider<CompositeKnot<RideState2>> repository) {
    return new StationProvider(repository);
  }

  public static MapViewportController provide(CompositeKnot<RideState2> repository) {
    return new MapViewportController(repository);
  }

  @Override
  public MapViewportController get() {
    return provide(repository.get());
  }
}
