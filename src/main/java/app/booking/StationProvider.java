package app.booking;

import app.booking.state.RideState2;
import lx.e_2;
import mx.b_2;
import ry.a_2;

/**
 * Factory for MapViewportController. It needs only the ride state repository and builds a new
 * controller on each get().
 */
public final class StationProvider implements e_2<MapViewportController> {
  private final a_2<b_2<RideState2>> repository;

  public StationProvider(a_2<b_2<RideState2>> repository) {
    this.repository = repository;
  }

  public static StationProvider create(a_2<b_2<RideState2>> repository) {
    return new StationProvider(repository);
  }

  public static MapViewportController provide(b_2<RideState2> repository) {
    return new MapViewportController(repository);
  }

  @Override
  public MapViewportController get() {
    return provide(repository.get());
  }
}
