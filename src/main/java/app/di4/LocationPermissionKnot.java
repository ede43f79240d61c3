package app.di4;

import app.booking.state.RideState2;
import app.location.actions.PermissionFlowSource;
import app.rx.StoreLoggingKt;
import ez.Function1;
import fz.Intrinsics;
import fz.Lambda;
import sy.Unit;

/**
 * Configures the ride-creation knot: logging is attached first, then the initial state from
 * LocationStateUpdate is added.
 */
final class LocationPermissionKnot extends Lambda implements Function1 {
    final PermissionFlowSource permissionFlowSource;

    final ReminderModule module;

    LocationPermissionKnot(PermissionFlowSource permissionFlowSource, ReminderModule module) {
        // Arity 1 matches the single argument invoke takes.
        super(1);
        this.permissionFlowSource = permissionFlowSource;
        this.module = module;
    }

    public final void configure(mx.c_2<RideState2> $this$compositeKnot) {
        Intrinsics.g($this$compositeKnot, "$this$compositeKnot");
        StoreLoggingKt.attachStoreLogging($this$compositeKnot, "RideCreation");
        $this$compositeKnot.d(new LocationStateUpdate(permissionFlowSource, module));
    }

    /**
     * Casts its argument, so passing anything but mx.c_2 throws ClassCastException.
     */
    public Object invoke(Object p1) {
        configure(((mx.c_2) p1));
        return Unit.INSTANCE;
    }
}
