/*
 * State source for the RideState2 knot. Subscribing registers RegistrationAction as a prime, which
 * wires ChangesHandler and ReduceFunction into the knot's change handling.
 */
package app.ride.state;

import app.ride2.RideState2;

import app.rx.StateSource;

import kotlin.jvm.internal.Intrinsics;

import de.halfbit.knot.CompositeKnot;

import org.jetbrains.annotations.NotNull;

public final class RideStateFeature implements StateSource<RideState2> {

    @Override
    public void subscribe2(@NotNull CompositeKnot<RideState2> knot) {
        Intrinsics.checkNotNullParameter(knot, "knot");
        knot.registerPrime(RegistrationAction.INSTANCE);
    }

}
