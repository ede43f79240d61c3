/*
 * Member-free singleton scene that RideChangesReducer sends when isInProgress matches.
 */
package app.ride.state;

import app.ride2.RideScene;

final class IdleRideStatus implements RideScene {
    public static final IdleRideStatus instance = new IdleRideStatus();

    private IdleRideStatus() {
    }
}
