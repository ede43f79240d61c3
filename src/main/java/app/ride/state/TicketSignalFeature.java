/*
 * Plugs into a composite knot by registering a prime whose actions block installs
 * SignalActionRegistration, which routes RideSignal actions through SignalEmitterFn. The feature
 * only writes to the signaler it is given and never subscribes to it itself.
 */
package app.ride.state;

import app.ride2.RideScene;
import app.ride2.RideSignal;
import app.ride2.RideState2;
import app.rx.StateSource;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Forwards ride signals to the signaler as pay-account log scenes.
 */
public final class TicketSignalFeature implements StateSource<RideState2> {

    /**
     * Every RideSignal handled by this feature ends up as a SelvaTecAccountAction sent to this
     * signaler.
     */
    private final io.reactivex.subjects.PublishSubject<RideScene> signaler;

    public TicketSignalFeature(io.reactivex.subjects.PublishSubject<RideScene> signaler) {
        this.signaler = signaler;
    }

    /**
     * Static accessor that lets SignalEmitterFn read the private signaler of the feature it was
     * built with.
     */
    public static final io.reactivex.subjects.PublishSubject<RideScene>
    getSignaler(TicketSignalFeature $this) {
        return $this.signaler;
    }

    @Override
    public void subscribe2(de.halfbit.knot.CompositeKnot<RideState2> knot) {
        // The anonymous function captures this feature, so the registration it creates can reach
        // the signaler.
        Function1 registration = (Function1) (new Function1() {
            public final void invoke(de.halfbit.knot.PrimeBuilder<RideState2, Unit, RideSignal> $this$registerPrime) {
                $this$registerPrime.actions(new SignalActionRegistration(TicketSignalFeature.this));
            }

            @Override
            public Object invoke(Object o) {
                invoke((de.halfbit.knot.PrimeBuilder) o);
                return Unit.INSTANCE;
            }
        });
        knot.registerPrime(registration);
    }
}
