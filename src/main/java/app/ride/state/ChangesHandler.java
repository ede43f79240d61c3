/*
 * Singleton one-argument function that sets up a knot changes block. Given the ChangesBuilder, it
 * installs a ReduceFunction bound to that same builder as the reducer for UnusedStateObject
 * changes. RegistrationAction passes INSTANCE to PrimeBuilder.changes, which calls invoke with the
 * builder.
 */
package app.ride.state;

import app.ride2.RideChange;
import app.ride2.RideState2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeIntrinsics;

import de.halfbit.knot.PrimeBuilder;

import org.jetbrains.annotations.NotNull;

final class ChangesHandler extends Lambda implements Function1 {

    public static final ChangesHandler INSTANCE = new ChangesHandler();

    ChangesHandler() {
        super(1);
    }

    public final void handleChanges(@NotNull PrimeBuilder.ChangesBuilder<RideState2, UnusedStateObject, RideChange> changes) {
        Intrinsics.checkNotNullParameter(changes, "$this$changes");
        ReduceFunction reduceFunction = new ReduceFunction(changes);
        // The reducer keeps the builder so it can call plus on it. The arity check makes a
        // function that does not take two arguments fail here rather than later.
        changes.reduce(Reflection.getOrCreateKotlinClass(UnusedStateObject.class), (Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(reduceFunction, 2));
    }

    @Override
    public Object invoke(Object p1) {
        // The Unit return satisfies the Function1 contract.
        handleChanges((PrimeBuilder.ChangesBuilder) p1);
        return Unit.INSTANCE;
    }
}
