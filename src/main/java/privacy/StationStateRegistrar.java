/*
 * Registers the privacy store's reducers on a composite knot for Reset and Set actions. subscribe2
 * passes a shared StateRegistration singleton, which installs a changes block through
 * RegisterReducers. Both reducers act only on a Ready state. Reset returns the store to a fresh
 * Initial state. Set keeps the Ready state and emits a SendSignal effect carrying
 * PrivacySignal.Kind, which StationSignalHandler forwards when it is registered on the same knot.
 * Any state that is not Ready passes through with no action.
 */
package privacy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeIntrinsics;

import app.rx.StateSource;

import de.halfbit.knot.CompositeKnot;
import de.halfbit.knot.Effect;
import de.halfbit.knot.PrimeBuilder;

import privacymodel.PrivacyAction;
import privacymodel.PrivacyEffect;
import privacymodel.PrivacySignal;
import privacymodel.PrivacyState;

public final class StationStateRegistrar implements StateSource<PrivacyState> {
    @Override
    public void subscribe2(CompositeKnot<PrivacyState> knot) {
        Intrinsics.checkNotNullParameter(knot, "knot");
        // The singleton carries no state, so registering it on several knots is harmless.
        knot.registerPrime(StateRegistration.INSTANCE);
    }

    /**
     * Prime-registration lambda of arity one that only installs the changes block.
     */
    static final class StateRegistration extends Lambda<Unit> implements Function1<PrimeBuilder<PrivacyState, PrivacyAction, PrivacyEffect>, Unit> {
        public static final StateRegistration INSTANCE = new StateRegistration();

        StateRegistration() {
            super(1);
        }

        @Override
        public Unit invoke(PrimeBuilder<PrivacyState, PrivacyAction, PrivacyEffect> primeScope) {
            registerPrime(primeScope);
            return Unit.INSTANCE;
        }

        public final void registerPrime(PrimeBuilder<PrivacyState, PrivacyAction, PrivacyEffect> primeScope) {
            Intrinsics.checkNotNullParameter(primeScope, "$this$registerPrime");
            // Delegates to RegisterReducers so that both action reducers are declared in one
            // place.
            primeScope.changes(RegisterReducers.INSTANCE);
        }
    }

    /**
     * Changes-block lambda that binds one reducer to each of the action classes
     * PrivacyAction.Reset and PrivacyAction.Set.
     */
    static final class RegisterReducers extends Lambda<Unit> implements Function1<de.halfbit.knot.PrimeBuilder.ChangesBuilder<PrivacyState, PrivacyAction, PrivacyEffect>, Unit> {
        public static final RegisterReducers INSTANCE = new RegisterReducers();

        RegisterReducers() {
            super(1);
        }

        @Override
        public Unit invoke(de.halfbit.knot.PrimeBuilder.ChangesBuilder<PrivacyState, PrivacyAction, PrivacyEffect> storeChanges) {
            registerReducers(storeChanges);
            return Unit.INSTANCE;
        }

        public final void registerReducers(final de.halfbit.knot.PrimeBuilder.ChangesBuilder<PrivacyState, PrivacyAction, PrivacyEffect> storeChanges) {
            Intrinsics.checkNotNullParameter(storeChanges, "$this$changes");
            // Only a ready state reacts; any other state stays unchanged without an effect.
            final Function2<PrivacyState, PrivacyAction.Reset, Effect<PrivacyState, PrivacyEffect>> resetReducer = new Function2<PrivacyState, PrivacyAction.Reset, Effect<PrivacyState, PrivacyEffect>>() {
                @Override
                public Effect<PrivacyState, PrivacyEffect> invoke(PrivacyState privacyState, PrivacyAction.Reset reset) {
                    Intrinsics.checkNotNullParameter(privacyState, "$this$reduce");
                    Intrinsics.checkNotNullParameter(reset, "it");
                    // When the state is Ready, the new Initial uses default arguments for its
                    // single parameter. Otherwise WithAction keeps the current state and passes a
                    // null action.
                    return privacyState instanceof PrivacyState.Ready ? storeChanges.getOnly(new PrivacyState.Initial(null, 1, null)) : new de.halfbit.knot.Effect.WithAction<>(privacyState, null);
                }
            };
            // Binds the reducer to Reset by class; the arity check confirms the lambda takes two
            // arguments before the cast to Function2.
            storeChanges.reduce(Reflection.getOrCreateKotlinClass(PrivacyAction.Reset.class), (Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(resetReducer, 2));
            final Function2<PrivacyState, PrivacyAction.Set, Effect<PrivacyState, PrivacyEffect>> setReducer = new Function2<PrivacyState, PrivacyAction.Set, Effect<PrivacyState, PrivacyEffect>>() {
                @Override
                public Effect<PrivacyState, PrivacyEffect> invoke(PrivacyState privacyState, PrivacyAction.Set set) {
                    Intrinsics.checkNotNullParameter(privacyState, "$this$reduce");
                    Intrinsics.checkNotNullParameter(set, "it");
                    // When the state is Ready, plus keeps that same state and attaches
                    // SendSignal(Kind). For example, Set on Ready returns Ready plus one signal
                    // effect. Set on Initial changes nothing and emits nothing.
                    return privacyState instanceof PrivacyState.Ready ? storeChanges.plus((PrivacyState.Ready) privacyState, new PrivacyEffect.SendSignal(PrivacySignal.Kind.INSTANCE)) : new de.halfbit.knot.Effect.WithAction<>(privacyState, null);
                }
            };
            // Registered after Reset; each reducer is selected by action class, so the
            // registration order does not decide which reducer runs.
            storeChanges.reduce(Reflection.getOrCreateKotlinClass(PrivacyAction.Set.class), (Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(setReducer, 2));
        }
    }
}
