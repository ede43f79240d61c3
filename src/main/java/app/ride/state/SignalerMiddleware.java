/*
 * Bridges a composite knot's actions to an RxJava PublishSubject. On subscribe it goes through
 * nested prime and action builders and registers a watcher typed to RideEffect. That watcher
 * pushes each effect's scene into the subject passed to the constructor. Because the subject is a
 * PublishSubject, its subscribers see only scenes emitted after they subscribe.
 */
package app.ride.state;

import app.ride2.RideChange;
import app.ride2.RideEffect;
import app.ride2.RideScene;
import app.ride2.RideState2;
import app.rx.StateSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SignalerMiddleware implements StateSource<RideState2> {

    /**
     * Supplied by the caller, who holds it and subscribes to the scenes.
     */
    private final io.reactivex.subjects.PublishSubject<RideScene> signaler;

    public SignalerMiddleware(io.reactivex.subjects.PublishSubject<RideScene> signaler) {
        this.signaler = signaler;
    }

    @Override
    public void subscribe(de.halfbit.knot.CompositeKnot<RideState2> knot) {
        // Forwards the scene of every RideEffect action to the signaler.
        final class SignalScene extends Lambda implements Function1 {
            SignalScene() {
                super(1);
            }

            public final void signal(RideEffect it) {
                // Only the scene is forwarded; the rest of the RideEffect is discarded.
                signaler.onNext(it.getScene());
            }

            @Override
            public Object invoke(Object o) {
                signal((RideEffect) o);
                return Unit.INSTANCE;
            }
        }

        final class RegisterActions extends Lambda implements Function1 {
            RegisterActions() {
                super(1);
            }

            public final void register(de.halfbit.knot.ActionsBuilder<Unit, RideChange> $this$actions) {
                Class clazz = RideEffect.class;
                SignalScene signalScene = new SignalScene();
                // The watcher is typed to the RideEffect class, so the cast in SignalScene.invoke
                // only meets RideEffect actions.
                $this$actions.watchAll(new de.halfbit.knot.TypedWatcher<>(clazz, signalScene));
            }

            @Override
            public Object invoke(Object o) {
                register((de.halfbit.knot.ActionsBuilder) o);
                return Unit.INSTANCE;
            }
        }

        final class RegisterPrime extends Lambda implements Function1 {
            RegisterPrime() {
                super(1);
            }

            public final void register(de.halfbit.knot.PrimeBuilder<RideState2, Unit, RideChange> $this$registerPrime) {
                // Only actions are registered here, with no state changes, so this middleware
                // never alters the ride state.
                $this$registerPrime.actions(new RegisterActions());
            }

            @Override
            public Object invoke(Object o) {
                register((de.halfbit.knot.PrimeBuilder) o);
                return Unit.INSTANCE;
            }
        }

        knot.registerPrime(new RegisterPrime());
    }
}
