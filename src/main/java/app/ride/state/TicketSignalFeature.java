package app.ride.state;

import app.ride2.RideScene;
import app.ride2.RideSignal;
import app.ride2.RideState2;
import app.rx.StateSource;
import ez.Function1;
import sy.Unit;

/**
 * Forwards ride signals to the signaler as pay-account log scenes.
 */
public final class TicketSignalFeature implements StateSource<RideState2> {

    /**
     * Every RideSignal handled by this feature ends up as a SelvaTecAccountAction sent to this
     * signaler.
     */
    private final py.b_2<RideScene> signaler;

    public TicketSignalFeature(py.b_2<RideScene> signaler) {
        this.signaler = signaler;
    }

    /**
     * Static accessor so that SignalEmitterFn, a separate class, can read the private field.
     */
    public static final py.b_2<RideScene>
    getSignaler(TicketSignalFeature $this) {
        return $this.signaler;
    }

    @Override
    public void subscribe2(mx.b_2<RideState2> knot) {
        // The anonymous registration captures this feature, so each subscribe binds its emitters
        // to this instance's signaler.
        Function1 registration = (Function1) (new Function1() {
            public final void invoke(mx.s_2<RideState2, Unit, RideSignal> $this$registerPrime) {
                $this$registerPrime.a(new SignalActionRegistration(TicketSignalFeature.this));
            }

            @Override
            public Object invoke(Object o) {
                invoke((mx.s_2) o);
                return Unit.INSTANCE;
            }
        });
        knot.k(registration);
    }
}
