package app.booking;

import geometry.GeoPoint;
import java.util.Optional;
import nx.o_2;

/**
 * An empty Optional stands for no selected station.
 */
public interface StationSource {

  o_2<Optional<GeoPoint>> observeSelectedStation();
}
