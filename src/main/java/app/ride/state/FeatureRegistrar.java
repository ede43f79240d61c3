package app.ride.state;

import app.ride2.RideChange;
import app.ride2.RideState2;
import ez.Function1;
import fz.Lambda;
import sy.Unit;

final class FeatureRegistrar extends Lambda implements Function1 {
    public static final FeatureRegistrar INSTANCE = new FeatureRegistrar();

    FeatureRegistrar() {
        super(1);
    }

    /**
     * Adds TicketReducerRegistration, a stateless singleton that installs the edit-passengers
     * reducer.
     */
    public final void invoke(mx.s_2<RideState2, EditPassengersAction, RideChange> $this$registerPrime) {
        $this$registerPrime.b(TicketReducerRegistration.INSTANCE);
    }

    /**
     * Untyped bridge: it casts to mx.s_2, so any other argument throws ClassCastException, and it
     * returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((mx.s_2) o);
        return Unit.INSTANCE;
    }
}
