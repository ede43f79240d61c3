/*
 * Registers a reducer on a composite knot for IdleStateObject changes. The reducer leaves the ride
 * state as it is and attaches a navigation action when the state carries a ticket. subscribe nests
 * three function objects: RegisterPrime opens the prime builder, RegisterChanges binds
 * ReduceOnIdle to the IdleStateObject class, and ReduceOnIdle asks toAction for the action.
 */
package app.ride.state;

import app.ride2.RideChange;
import app.ride2.RideEffect;
import app.ride2.RideScene;
import app.ride2.RideState2;
import app.rx.StateSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RideActionMiddleware implements StateSource<RideState2> {

    /**
     * Yields a RideEffect wrapping NavigateToTicket only for a Ready state whose ride data has a
     * non-null ticket. Any other state, including Ready without a ticket, gives null.
     */
    private final RideChange toAction(RideState2 state) {
        RideChange rideEffect;
        if (state instanceof RideState2.Ready) {
            RideState2.Ready ready = (RideState2.Ready) state;
            if (ready.getRideData().getTicket() != null) {
                rideEffect = new RideEffect(new RideScene.NavigateToTicket(ready.getRideData().getTicket()));
                return rideEffect;
            }
        }
        return null;
    }

    @Override
    public void subscribe(de.halfbit.knot.CompositeKnot<RideState2> knot) {
        // On every idle change, keeps the state and emits the action derived from it.
        final class ReduceOnIdle extends Lambda implements Function2 {
            private final de.halfbit.knot.PrimeBuilder.ChangesBuilder<RideState2, IdleStateObject, RideChange> changes;

            ReduceOnIdle(de.halfbit.knot.PrimeBuilder.ChangesBuilder<RideState2, IdleStateObject, RideChange> changes) {
                super(2);
                this.changes = changes;
            }

            public final de.halfbit.knot.Effect<RideState2, RideChange> reduce(RideState2 $this$reduce, IdleStateObject it) {
                // Passes the state unchanged together with the result of toAction, which is null
                // when there is no ticket.
                return changes.plus($this$reduce, toAction($this$reduce));
            }

            @Override
            public Object invoke(Object $this$reduce, Object it) {
                return reduce((RideState2) $this$reduce, (IdleStateObject) it);
            }
        }

        final class RegisterChanges extends Lambda implements Function1 {
            RegisterChanges() {
                super(1);
            }

            public final void register(de.halfbit.knot.PrimeBuilder.ChangesBuilder<RideState2, IdleStateObject, RideChange> $this$changes) {
                ReduceOnIdle reduceOnIdle = new ReduceOnIdle($this$changes);
                // The reducer is keyed by the IdleStateObject class, so only changes of that type
                // reach ReduceOnIdle.
                $this$changes.reduce(Reflection.getOrCreateKotlinClass(IdleStateObject.class), reduceOnIdle);
            }

            @Override
            public Object invoke(Object o) {
                // Returns Unit so the object fits the Function1 contract expected by the builder.
                register((de.halfbit.knot.PrimeBuilder.ChangesBuilder) o);
                return Unit.INSTANCE;
            }
        }

        final class RegisterPrime extends Lambda implements Function1 {
            RegisterPrime() {
                super(1);
            }

            public final void register(de.halfbit.knot.PrimeBuilder<RideState2, IdleStateObject, RideChange> $this$registerPrime) {
                $this$registerPrime.changes(new RegisterChanges());
            }

            @Override
            public Object invoke(Object o) {
                register((de.halfbit.knot.PrimeBuilder) o);
                return Unit.INSTANCE;
            }
        }

        // Registration happens once per subscribe call. Calling subscribe again on the same knot
        // registers a second reducer.
        knot.registerPrime(new RegisterPrime());
    }
}
