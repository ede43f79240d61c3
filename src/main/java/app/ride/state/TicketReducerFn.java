/*
 * Reduces the EditPassengers action: a Ready state is kept unchanged and paired with an effect
 * navigating to passenger editing, while any other state passes through with no action. The
 * changes builder is captured at registration because its plus is what combines the state with the
 * effect.
 */
package app.ride.state;

import app.ride2.RideChange;
import app.ride2.RideEffect;
import app.ride2.RideScene;
import app.ride2.RideState2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class TicketReducerFn extends Lambda<de.halfbit.knot.Effect<RideState2, RideChange>> implements Function2<RideState2, EditPassengersAction.EditPassengers, de.halfbit.knot.Effect<RideState2, RideChange>> {
    final de.halfbit.knot.PrimeBuilder.ChangesBuilder<RideState2, EditPassengersAction, RideChange> $changes;

    TicketReducerFn(de.halfbit.knot.PrimeBuilder.ChangesBuilder<RideState2, EditPassengersAction, RideChange> changes) {
        super(2);
        this.$changes = changes;
    }

    @Override
    public final de.halfbit.knot.Effect<RideState2, RideChange> invoke(
            RideState2 $this$reduce,
            EditPassengersAction.EditPassengers it) {
        de.halfbit.knot.Effect.WithAction result;
        if ($this$reduce instanceof RideState2.Ready) {
            RideState2.Ready ready = (RideState2.Ready) $this$reduce;
            // The scene copies passengers, booking constraints and ride id from the current ride
            // data, so it reflects the state at the moment the action is reduced, not any later
            // one.
            RideScene.NavigateToEditPassengers scene = new RideScene.NavigateToEditPassengers(
                    ready.getRideData().getPassengers(),
                    ready.getRideData().getBookingConstraints(),
                    ready.getRideData().getRideId()
            );
            result = this.$changes.plus(ready, new RideEffect(scene));
        } else {
            result = new de.halfbit.knot.Effect.WithAction<>($this$reduce, null);
        }

        return result;
    }
}
