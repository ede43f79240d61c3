package app.booking;

import nx.o_2;
import sy.j0_2;

/**
 * Implementations supply the trip status through observeStatus.
 */
public interface TripStatusSource {

  o_2<j0_2> observeStatus();
}
