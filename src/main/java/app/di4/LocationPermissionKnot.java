/*
 * Configures the composite knot that holds RideState2: invoking it with a CompositeKnotBuilder
 * first attaches store logging tagged "RideCreation". It then registers LocationStateUpdate as the
 * state block, passing on the permission source and the ReminderModule whose start data seeds the
 * initial state.
 */
package app.di4;

import app.booking.state.RideState2;
import app.location.actions.PermissionFlowSource;
import app.rx.StoreLoggingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class LocationPermissionKnot extends Lambda implements Function1 {
    final PermissionFlowSource permissionFlowSource;

    final ReminderModule module;

    LocationPermissionKnot(PermissionFlowSource permissionFlowSource, ReminderModule module) {
        // Arity 1 for the Kotlin Lambda base, matching the single builder argument that invoke
        // receives.
        super(1);
        this.permissionFlowSource = permissionFlowSource;
        this.module = module;
    }

    public final void configure(de.halfbit.knot.CompositeKnotBuilder<RideState2> $this$compositeKnot) {
        Intrinsics.checkNotNullParameter($this$compositeKnot, "$this$compositeKnot");
        StoreLoggingKt.attachStoreLogging($this$compositeKnot, "RideCreation");
        $this$compositeKnot.state(new LocationStateUpdate(permissionFlowSource, module));
    }

    /**
     * Casts its argument, so passing anything but de.halfbit.knot.CompositeKnotBuilder throws ClassCastException.
     */
    public Object invoke(Object p1) {
        configure(((de.halfbit.knot.CompositeKnotBuilder) p1));
        return Unit.INSTANCE;
    }
}
