/*
 * Registration step, shared through INSTANCE, that a knot's changes block calls with its
 * ChangesBuilder. It creates a UserPositionChangeReducer bound to that builder and registers it
 * for UserPositionChange.
 */
package app.ride.state;

import app.ride2.RideChange;
import app.ride2.RideState2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.Unit;

final class UserPositionChangeRegistration extends Lambda implements Function1 {
    public static final UserPositionChangeRegistration INSTANCE = new UserPositionChangeRegistration();

    UserPositionChangeRegistration() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        register((de.halfbit.knot.PrimeBuilder.ChangesBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void register(de.halfbit.knot.PrimeBuilder.ChangesBuilder<RideState2, UserPositionFeature.UserPositionChange, RideChange> changes) {
        Intrinsics.checkNotNullParameter(changes, "$this$changes");
        UserPositionChangeReducer reducer = new UserPositionChangeReducer(changes);
        // beforeCheckcastToFunctionOfArity checks that the reducer has arity two before the cast
        // to Function2. reduce keys the reducer by the change's Kotlin class.
        changes.reduce(Reflection.getOrCreateKotlinClass(UserPositionFeature.UserPositionChange.class), (Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(reducer, 2));
    }
}
