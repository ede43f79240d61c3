/*
 * Singleton callback that RideStateSetup passes to the knot's registerPrime; it attaches
 * RideChangesHandler as the prime's changes block, which is where the ride reducer chain begins.
 */
package app.ride.state;

import app.ride2.RideChange;
import app.ride2.RideState2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PrimeRegistrar extends Lambda implements Function1 {
    public static final PrimeRegistrar instance = new PrimeRegistrar();

    PrimeRegistrar() {
        super(1);
    }

    public final void registerPrime(de.halfbit.knot.PrimeBuilder<RideState2, NoOpTicketHolder, RideChange> primeScope) {
        Intrinsics.checkNotNullParameter(primeScope, "$this$registerPrime");
        primeScope.changes(RideChangesHandler.instance);
    }

    @Override
    public Object invoke(Object obj) {
        // The untyped invoke casts its argument to a PrimeBuilder and returns Unit, so any other
        // argument type fails with a ClassCastException.
        registerPrime((de.halfbit.knot.PrimeBuilder) obj);
        return Unit.INSTANCE;
    }
}
