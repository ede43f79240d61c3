package app.ride.state;

import app.ride2.RideChange;
import app.ride2.RideEffect;
import app.ride2.RideScene;
import app.ride2.RideState2;
import ez.Function2;
import fz.Lambda;

final class TicketReducerFn extends Lambda implements Function2<RideState2, EditPassengersAction.EditPassengers, mx.i_2<RideState2, RideChange>> {
    final mx.s_2.a_2<RideState2, EditPassengersAction, RideChange> $changes;

    TicketReducerFn(mx.s_2.a_2<RideState2, EditPassengersAction, RideChange> changes) {
        super(2);
        this.$changes = changes;
    }

    @Override
    public final mx.i_2<RideState2, RideChange> invoke(
            RideState2 $this$reduce,
            EditPassengersAction.EditPassengers it) {
        mx.i_2.a_2 result;
        // Only a Ready ride has the passengers, booking constraints and ride id that the editor
        // needs.
        if ($this$reduce instanceof RideState2.Ready) {
            RideState2.Ready ready = (RideState2.Ready) $this$reduce;
            RideScene.NavigateToEditPassengers scene = new RideScene.NavigateToEditPassengers(
                    ready.getRideData().getPassengers(),
                    ready.getRideData().getBookingConstraints(),
                    ready.getRideData().getRideId()
            );
            // The state is returned unchanged. The navigation travels out as a RideEffect.
            result = this.$changes.b(ready, new RideEffect(scene));
        } else {
            // Any non-Ready state passes through unchanged, with null in place of an effect.
            result = new mx.i_2.a_2<>($this$reduce, null);
        }

        return result;
    }
}
