package app.booking;

import app.fragment.ViewBinder;
import app.map.RideCreationFragment;
import nx.o_2;

/**
 * Implementations emit view binders for RideCreationFragment.
 */
public interface DepartureSource {
  o_2<ViewBinder<RideCreationFragment>> observeDepartures();
}
