package app.ride.state;

import app.ride2.RideSignal;
import ez.Function1;
import fz.Lambda;
import sy.Unit;

/**
 * Binds ride signal actions to {@link SignalEmitterFn}.
 */
final class SignalActionRegistration extends Lambda implements Function1 {
    final TicketSignalFeature feature;

    SignalActionRegistration(TicketSignalFeature feature) {
        super(1);
        this.feature = feature;
    }

    public final void invoke(mx.a_2<Unit, RideSignal> $this$actions) {
        // Registers for the RideSignal class. Each registration gets a fresh SignalEmitterFn
        // holding the feature reference.
        Class it = RideSignal.class;
        Function1 emitter = new SignalEmitterFn(this.feature);
        $this$actions.b(new mx.w_2<>(it, emitter));
    }

    @Override
    public Object invoke(Object o) {
        invoke((mx.a_2) o);
        return Unit.INSTANCE;
    }
}
