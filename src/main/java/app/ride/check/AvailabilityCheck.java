package app.ride.check;

import nx.u_2;

/**
 * Contract for an availability query whose result is a Boolean.
 */
public interface AvailabilityCheck {
    u_2<Boolean> check();
}
