/*
 * Exposes a stream of view binders for the ride creation fragment.
 */
package app.booking;

import app.fragment.ViewBinder;
import app.map.RideCreationFragment;
import io.reactivex.Observable;

public interface DepartureSource {
  Observable<ViewBinder<RideCreationFragment>> observeDepartures();
}
