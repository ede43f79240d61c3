package ride2;

import yy.a_2;
import yy.b_2;

/**
 * Ride phases listed in the order a ride passes through them, from heading to pickup to after
 * drop-off.
 */
public enum RideState {
    MovingToPickup,
    ArrivedAtPickup,
    MovingToDropoff,
    ArrivedAtDropoff,
    DroppedOff;

    private static final a_2 entries = b_2.a(values());
}
