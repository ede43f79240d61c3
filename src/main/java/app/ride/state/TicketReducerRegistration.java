/*
 * Runs inside the changes block that FeatureRegistrar registers, and binds a new TicketReducerFn,
 * capturing this builder, to the EditPassengers action keyed by its Kotlin class; the untyped
 * invoke casts to ChangesBuilder and returns Unit.
 */
package app.ride.state;

import app.ride2.RideChange;
import app.ride2.RideState2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

final class TicketReducerRegistration extends Lambda implements Function1 {
    public static final TicketReducerRegistration INSTANCE = new TicketReducerRegistration();

    TicketReducerRegistration() {
        super(1);
    }

    public final void invoke(de.halfbit.knot.PrimeBuilder.ChangesBuilder<RideState2, EditPassengersAction, RideChange> $this$changes) {
        Function2 reducer = new TicketReducerFn($this$changes);
        $this$changes.reduce(Reflection.getOrCreateKotlinClass(EditPassengersAction.EditPassengers.class),
                (Function2) reducer);
    }

    @Override
    public Object invoke(Object o) {
        invoke((de.halfbit.knot.PrimeBuilder.ChangesBuilder) o);
        return Unit.INSTANCE;
    }
}
