/*
 * For each RideSignal it receives, wraps the signal's account id in an account action and pushes
 * it into the feature's PublishSubject; the untyped invoke casts to RideSignal and returns Unit.
 */
package app.ride.state;

import app.ride2.RideScene;
import app.ride2.RideSignal;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SignalEmitterFn extends Lambda implements
        Function1 {
    final TicketSignalFeature feature;

    SignalEmitterFn(TicketSignalFeature feature) {
        super(1);
        this.feature = feature;
    }

    public final void invoke(RideSignal it) {
        io.reactivex.subjects.PublishSubject<RideScene> signaler = TicketSignalFeature.getSignaler
                (this.feature);
        SelvaTecAccountAction action = new SelvaTecAccountAction
                (it.getAccountId());
        // A PublishSubject delivers only to observers subscribed at this moment; earlier emissions
        // are not replayed.
        signaler.onNext(action);
    }

    @Override
    public Object invoke(Object p1) {
        this.invoke((RideSignal) p1);
        return Unit.INSTANCE;
    }
}
