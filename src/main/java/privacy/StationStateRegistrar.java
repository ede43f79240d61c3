package privacy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeIntrinsics;

import app.rx.StateSource;

import mx.b_2;
import mx.i_2;
import mx.s_2;

import privacymodel.PrivacyAction;
import privacymodel.PrivacyEffect;
import privacymodel.PrivacySignal;
import privacymodel.PrivacyState;

/**
 * Registers the privacy store's reducers for Reset and Set. Neither reducer changes anything
 * unless the state is Ready.
 */
public final class StationStateRegistrar implements StateSource<PrivacyState> {
    @Override
    public void subscribe2(b_2<PrivacyState> knot) {
        Intrinsics.g(knot, "knot");
        knot.k(StateRegistration.INSTANCE);
    }

    /**
     * Stateless, so the single INSTANCE serves every store it is registered on.
     */
    static final class StateRegistration extends Lambda<Unit> implements Function1<s_2<PrivacyState, PrivacyAction, PrivacyEffect>, Unit> {
        public static final StateRegistration INSTANCE = new StateRegistration();

        StateRegistration() {
            super(1);
        }

        @Override
        public Unit invoke(s_2<PrivacyState, PrivacyAction, PrivacyEffect> primeScope) {
            registerPrime(primeScope);
            return Unit.INSTANCE;
        }

        public final void registerPrime(s_2<PrivacyState, PrivacyAction, PrivacyEffect> primeScope) {
            Intrinsics.g(primeScope, "$this$registerPrime");
            primeScope.b(RegisterReducers.INSTANCE);
        }
    }

    static final class RegisterReducers extends Lambda<Unit> implements Function1<s_2.a_2<PrivacyState, PrivacyAction, PrivacyEffect>, Unit> {
        public static final RegisterReducers INSTANCE = new RegisterReducers();

        RegisterReducers() {
            super(1);
        }

        @Override
        public Unit invoke(s_2.a_2<PrivacyState, PrivacyAction, PrivacyEffect> storeChanges) {
            registerReducers(storeChanges);
            return Unit.INSTANCE;
        }

        public final void registerReducers(final s_2.a_2<PrivacyState, PrivacyAction, PrivacyEffect> storeChanges) {
            Intrinsics.g(storeChanges, "$this$changes");
            // Only a ready state reacts; any other state stays unchanged without an effect.
            final Function2<PrivacyState, PrivacyAction.Reset, i_2<PrivacyState, PrivacyEffect>> resetReducer = new Function2<PrivacyState, PrivacyAction.Reset, i_2<PrivacyState, PrivacyEffect>>() {
                @Override
                public i_2<PrivacyState, PrivacyEffect> invoke(PrivacyState privacyState, PrivacyAction.Reset reset) {
                    Intrinsics.g(privacyState, "$this$reduce");
                    Intrinsics.g(reset, "it");
                    // From Ready, Reset returns to a fresh Initial state built with its default
                    // arguments. Any other state is returned with a null effect.
                    return privacyState instanceof PrivacyState.Ready ? storeChanges.a(new PrivacyState.Initial(null, 1, null)) : new i_2.a_2<>(privacyState, null);
                }
            };
            // Reducers are registered by action class, so this one only receives Reset actions.
            // The cast lets it be stored under the general Function2 type.
            storeChanges.c(Reflection.b(PrivacyAction.Reset.class), (Function2) TypeIntrinsics.e(resetReducer, 2));
            // Set follows the same rule as Reset: only a Ready state reacts.
            final Function2<PrivacyState, PrivacyAction.Set, i_2<PrivacyState, PrivacyEffect>> setReducer = new Function2<PrivacyState, PrivacyAction.Set, i_2<PrivacyState, PrivacyEffect>>() {
                @Override
                public i_2<PrivacyState, PrivacyEffect> invoke(PrivacyState privacyState, PrivacyAction.Set set) {
                    Intrinsics.g(privacyState, "$this$reduce");
                    Intrinsics.g(set, "it");
                    // Set hands the current Ready state back together with a SendSignal effect
                    // carrying the Kind signal, which StationSignalHandler forwards.
                    return privacyState instanceof PrivacyState.Ready ? storeChanges.b((PrivacyState.Ready) privacyState, new PrivacyEffect.SendSignal(PrivacySignal.Kind.INSTANCE)) : new i_2.a_2<>(privacyState, null);
                }
            };
            storeChanges.c(Reflection.b(PrivacyAction.Set.class), (Function2) TypeIntrinsics.e(setReducer, 2));
        }
    }
}
