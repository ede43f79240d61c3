/*
 * Connects a composite privacy store to a signal subject. On subscribe2, it registers a prime
 * whose action stage watches every SendSignal effect and emits the wrapped signal on the subject.
 * The handler keeps no state except the subject, and the subject must be non-null at construction.
 * It adds no reducers and does not change state.
 */
package privacy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.rx.StateSource;

import de.halfbit.knot.ActionsBuilder;
import de.halfbit.knot.CompositeKnot;
import de.halfbit.knot.PrimeBuilder;
import de.halfbit.knot.TypedWatcher;

import privacymodel.PrivacyAction;
import privacymodel.PrivacyEffect;
import privacymodel.PrivacySignal;
import privacymodel.PrivacyState;

public final class StationSignalHandler implements StateSource<PrivacyState> {
    /**
     * Accepts any PrivacySignal or a supertype, so a wider subject can receive these signals.
     */
    private final subjects.SignalSubject<? super PrivacySignal> signaler;

    public StationSignalHandler(subjects.SignalSubject<? super PrivacySignal> signalSubject) {
        Intrinsics.checkNotNullParameter(signalSubject, "signaler");
        this.signaler = signalSubject;
    }

    @Override
    public void subscribe2(CompositeKnot<PrivacyState> knot) {
        Intrinsics.checkNotNullParameter(knot, "knot");
        // The prime adds only an actions block to the shared knot and registers no changes of its
        // own.
        knot.registerPrime(new Function1<PrimeBuilder<PrivacyState, PrivacyAction, PrivacyEffect>, Unit>() {
            @Override
            public Unit invoke(PrimeBuilder<PrivacyState, PrivacyAction, PrivacyEffect> $this$registerPrime) {
                Intrinsics.checkNotNullParameter($this$registerPrime, "$this$registerPrime");
                $this$registerPrime.actions(new Function1<ActionsBuilder<PrivacyAction, PrivacyEffect>, Unit>() {
                    @Override
                    public Unit invoke(ActionsBuilder<PrivacyAction, PrivacyEffect> $this$actions) {
                        Intrinsics.checkNotNullParameter($this$actions, "$this$actions");
                        // The class token tells the watcher which effect type to pass on and which
                        // to skip.
                        Class effectClass = PrivacyEffect.SendSignal.class;
                        // Forwards the signal of every SendSignal effect to the signaler.
                        Function1<PrivacyEffect.SendSignal, Unit> sendSignal = new Function1<PrivacyEffect.SendSignal, Unit>() {
                            @Override
                            public Unit invoke(PrivacyEffect.SendSignal effect) {
                                Intrinsics.checkNotNullParameter(effect, "it");
                                signaler.emit(effect.getSignal());
                                return Unit.INSTANCE;
                            }
                        };
                        // watchAll wraps the typed watcher, so only SendSignal effects reach the
                        // callback.
                        $this$actions.watchAll(new TypedWatcher<>(effectClass, sendSignal));
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });
    }
}
