/*
 * Singleton one-argument function that RideStateFeature passes to registerPrime. When invoked with
 * the prime builder, it registers ChangesHandler as the changes block, and ChangesHandler in turn
 * installs ReduceFunction as the reducer.
 */
package app.ride.state;

import app.ride2.RideChange;
import app.ride2.RideState2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import de.halfbit.knot.PrimeBuilder;

import org.jetbrains.annotations.NotNull;

final class RegistrationAction extends Lambda implements Function1 {

    public static final RegistrationAction INSTANCE = new RegistrationAction();

    RegistrationAction() {
        super(1);
    }

    public final void register(@NotNull PrimeBuilder<RideState2, UnusedStateObject, RideChange> registerPrime) {
        Intrinsics.checkNotNullParameter(registerPrime, "$this$registerPrime");
        // The singleton handler is passed, so every registration installs the same ChangesHandler
        // instance.
        registerPrime.changes(ChangesHandler.INSTANCE);
    }

    @Override
    public Object invoke(Object p1) {
        // A non-PrimeBuilder argument throws ClassCastException. The Unit return satisfies the Function1
        // contract.
        register((PrimeBuilder) p1);
        return Unit.INSTANCE;
    }
}
