/*
 * Plugs the ride reducer chain into a composite knot by registering PrimeRegistrar as a prime.
 */
package app.ride.state;

import app.ride2.RideState2;
import app.rx.StateSource;
import kotlin.jvm.internal.Intrinsics;
import de.halfbit.knot.CompositeKnot;

public final class RideStateSetup implements StateSource<RideState2> {
    @Override
    public void register(CompositeKnot<RideState2> knot) {
        Intrinsics.checkNotNullParameter(knot, "knot");
        knot.registerPrime(PrimeRegistrar.instance);
    }
}
