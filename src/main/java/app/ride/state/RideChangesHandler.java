/*
 * applyChanges builds one RideChangesReducer bound to the changes builder and registers it for
 * NoOpTicketHolder changes. Every such change that reaches the prime then runs through that
 * reducer, which returns the state together with an optional scene effect.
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

final class RideChangesHandler extends Lambda implements Function1 {
    public static final RideChangesHandler instance = new RideChangesHandler();

    RideChangesHandler() {
        super(1);
    }

    public final void applyChanges(de.halfbit.knot.PrimeBuilder.ChangesBuilder<RideState2, NoOpTicketHolder, RideChange> changesScope) {
        Intrinsics.checkNotNullParameter(changesScope, "$this$changes");
        // The reducer keeps the builder because it needs it to wrap the state it returns, with or
        // without an effect.
        RideChangesReducer rideChangesReducer = new RideChangesReducer(changesScope);
        // beforeCheckcastToFunctionOfArity confirms that the reducer takes two arguments before
        // the cast to Function2.
        changesScope.reduce(Reflection.getOrCreateKotlinClass(NoOpTicketHolder.class), (Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(rideChangesReducer, 2));
    }

    @Override
    public Object invoke(Object obj) {
        applyChanges((de.halfbit.knot.PrimeBuilder.ChangesBuilder) obj);
        return Unit.INSTANCE;
    }
}
