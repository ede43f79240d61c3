/*
 * Sets the initial RideState2 of the knot to a StartingState. The map viewport starts at
 * DefaultLocation with 0.0F as its second argument, dragging is IDLE, and the location state
 * follows the permission flag. Origin, destination, booking time, ride id and solution id all come
 * from the ReminderModule's StartData.
 */
package app.di4;

import app.booking.state.DragState;
import app.booking.state.LocationState;
import app.booking.state.RideState2;
import app.location.actions.PermissionFlowSource;
import app.poi.MapViewport;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class LocationStateUpdate extends Lambda implements Function1 {
    final PermissionFlowSource permissionFlowSource;

    final ReminderModule module;

    LocationStateUpdate(PermissionFlowSource permissionFlowSource, ReminderModule module) {
        super(1);
        this.permissionFlowSource = permissionFlowSource;
        this.module = module;
    }

    public final void updateState(de.halfbit.knot.StateBuilder<RideState2> $this$state) {
        Intrinsics.checkNotNullParameter($this$state, "$this$state");
        LocationState locationState;
        // Reads the flow's current value once, when the state block runs: true gives Absent and
        // false gives PermissionDenied; a null value would throw when unboxed.
        if (((Boolean) permissionFlowSource.getFlow().getValue()).booleanValue()) {
            locationState = LocationState.Absent.INSTANCE;
        } else {
            locationState = LocationState.PermissionDenied.INSTANCE;
        }
        $this$state.setInitial(new RideState2.StartingState(new MapViewport.MapViewportBounds(DefaultLocation.getDefaultCoordinates(), 0.0F), DragState.IDLE, locationState, ReminderModule.getStartData(module).getOrigin(), ReminderModule.getStartData(module).getDestination(), ReminderModule.getStartData(module).getBookingTime(), ReminderModule.getStartData(module).getRideId(), ReminderModule.getStartData(module).getSolutionId()));
    }

    public Object invoke(Object p1) {
        updateState(((de.halfbit.knot.StateBuilder) p1));
        return Unit.INSTANCE;
    }
}
