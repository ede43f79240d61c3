/*
 * Takes the knot's actions builder and installs a typed watcher that hands RideSignal actions to a
 * new SignalEmitterFn bound to the owning TicketSignalFeature; the untyped invoke casts its
 * argument and returns Unit.
 */
package app.ride.state;

import app.ride2.RideSignal;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Binds ride signal actions to {@link SignalEmitterFn}.
 */
final class SignalActionRegistration extends Lambda implements Function1 {
    final TicketSignalFeature feature;

    SignalActionRegistration(TicketSignalFeature feature) {
        super(1);
        this.feature = feature;
    }

    public final void invoke(de.halfbit.knot.ActionsBuilder<Unit, RideSignal> $this$actions) {
        Class it = RideSignal.class;
        Function1 emitter = new SignalEmitterFn(this.feature);
        $this$actions.watchAll(new de.halfbit.knot.TypedWatcher<>(it, emitter));
    }

    @Override
    public Object invoke(Object o) {
        invoke((de.halfbit.knot.ActionsBuilder) o);
        return Unit.INSTANCE;
    }
}
