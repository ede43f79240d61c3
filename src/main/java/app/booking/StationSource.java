/*
 * Streams the selected station as an Optional geographic point.
 */
package app.booking;

import geometry.GeoPoint;
import java.util.Optional;
import io.reactivex.Observable;

public interface StationSource {

  Observable<Optional<GeoPoint>> observeSelectedStation();
}
