package app.ride.state;

import app.ride2.RideChange;
import app.ride2.RideState2;
import ez.Function1;
import ez.Function2;
import fz.Lambda;
import fz.Reflection;
import sy.Unit;

final class TicketReducerRegistration extends Lambda implements Function1 {
    public static final TicketReducerRegistration INSTANCE = new TicketReducerRegistration();

    TicketReducerRegistration() {
        super(1);
    }

    public final void invoke(mx.s_2.a_2<RideState2, EditPassengersAction, RideChange> $this$changes) {
        // A new reducer is made per call because it builds its result through this captured
        // changes scope.
        Function2 reducer = new TicketReducerFn($this$changes);
        // Keyed by the EditPassengers class only. No other EditPassengersAction type gets a
        // reducer here.
        $this$changes.c(Reflection.getOrCreateKotlinClass(EditPassengersAction.EditPassengers.class),
                (Function2) reducer);
    }

    @Override
    public Object invoke(Object o) {
        invoke((mx.s_2.a_2) o);
        return Unit.INSTANCE;
    }
}
