package app.ride.state;

import app.ride2.RideState2;
import app.rx.StateSource;

/**
 * Turns passenger-editing actions on a ready ride into a navigation effect.
 */
public final class TicketFeature implements StateSource<RideState2> {
    @Override
    public void subscribe2(de.halfbit.knot.CompositeKnot<RideState2> knot) {
        // Registers through the shared FeatureRegistrar singleton. This feature holds no state of
        // its own.
        knot.registerPrime(FeatureRegistrar.INSTANCE);
    }
}
