package privacy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.rx.StateSource;

import mx.a_2;
import mx.b_2;
import mx.s_2;
import mx.w_2;

import privacymodel.PrivacyAction;
import privacymodel.PrivacyEffect;
import privacymodel.PrivacySignal;
import privacymodel.PrivacyState;

/**
 * Forwards the signal of each SendSignal effect to the signaler given at construction.
 */
public final class StationSignalHandler implements StateSource<PrivacyState> {
    private final py.b_2<PrivacySignal> signaler;

    public StationSignalHandler(py.b_2<PrivacySignal> signalSubject) {
        Intrinsics.g(signalSubject, "signaler");
        this.signaler = signalSubject;
    }

    @Override
    public void subscribe2(b_2<PrivacyState> knot) {
        Intrinsics.g(knot, "knot");
        // Each subscribe2 call registers a new handler that captures this signaler.
        knot.k(new Function1<s_2<PrivacyState, PrivacyAction, PrivacyEffect>, Unit>() {
            @Override
            public Unit invoke(s_2<PrivacyState, PrivacyAction, PrivacyEffect> $this$registerPrime) {
                Intrinsics.g($this$registerPrime, "$this$registerPrime");
                $this$registerPrime.a(new Function1<a_2<PrivacyAction, PrivacyEffect>, Unit>() {
                    @Override
                    public Unit invoke(a_2<PrivacyAction, PrivacyEffect> $this$actions) {
                        Intrinsics.g($this$actions, "$this$actions");
                        // Only SendSignal effects are paired with this handler.
                        Class effectClass = PrivacyEffect.SendSignal.class;
                        // Forwards the signal of every SendSignal effect to the signaler.
                        Function1<PrivacyEffect.SendSignal, Unit> sendSignal = new Function1<PrivacyEffect.SendSignal, Unit>() {
                            @Override
                            public Unit invoke(PrivacyEffect.SendSignal effect) {
                                Intrinsics.g(effect, "it");
                                // This is where the Kind signal requested by the Set reducer
                                // leaves the store.
                                signaler.e(effect.getSignal());
                                return Unit.INSTANCE;
                            }
                        };
                        $this$actions.b(new w_2<>(effectClass, sendSignal));
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });
    }
}
