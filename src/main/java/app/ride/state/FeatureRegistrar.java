package app.ride.state;

import app.ride2.RideChange;
import app.ride2.RideState2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class FeatureRegistrar extends Lambda implements Function1 {
    public static final FeatureRegistrar INSTANCE = new FeatureRegistrar();

    FeatureRegistrar() {
        super(1);
    }

    /**
     * Adds TicketReducerRegistration, a stateless singleton that installs the edit-passengers
     * reducer.
     */
    public final void invoke(de.halfbit.knot.PrimeBuilder<RideState2, EditPassengersAction, RideChange> $this$registerPrime) {
        $this$registerPrime.changes(TicketReducerRegistration.INSTANCE);
    }

    /**
     * Untyped bridge: it casts to de.halfbit.knot.PrimeBuilder, so any other argument throws ClassCastException, and it
     * returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((de.halfbit.knot.PrimeBuilder) o);
        return Unit.INSTANCE;
    }
}
