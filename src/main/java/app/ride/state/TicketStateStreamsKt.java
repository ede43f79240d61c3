/*
 * Maps ride states to a dialog-visible flag emitted only when it changes, and offers two senders
 * that push unfollow or follow actions into a knot input when the dialog opens or is dismissed.
 */
package app.ride.state;

import app.ride2.RideState2;
import kotlin.jvm.functions.Function1;
import kotlin.NoWhenBranchMatchedException;

public final class TicketStateStreamsKt {

    // --- Ride streams ---

    public static final io.reactivex.Observable<Boolean>
    distinctDialogVisibility(io.reactivex.Observable<RideState2> $this$distinctDialogVisibility) {
        Function1 mapFn = (Function1) (new Function1() {
            @Override
            public final Object invoke(Object it) {
                RideState2 rideState = (RideState2) it;
                boolean visible;
                // Initial counts as hidden, and Ready as visible when followMe is false; any other
                // subtype throws, which map turns into a stream error. Example: Initial,
                // Ready(followMe=true), Ready(followMe=false) map to false, false, true, and
                // distinctUntilChanged emits only false then true.
                if (rideState instanceof RideState2.Initial) {
                    visible = false;
                } else {
                    if (!(rideState instanceof RideState2.Ready)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    visible = !((RideState2.Ready) rideState).getFollowMe();
                }

                return visible;
            }
        });
        io.reactivex.Observable result = $this$distinctDialogVisibility.map((p) -> {
            return (Boolean) mapFn.invoke((RideState2) p);
        }).distinctUntilChanged();
        return result;
    }

    // --- Follow feature adapters ---

    public static final void sendDialogOpened(knot.Knot.Input<Object> $this$sendDialogOpened) {
        $this$sendDialogOpened.accept(FollowFeature.FollowAction.UnfollowMe.INSTANCE);
    }

    public static final void sendDialogDismissed(knot.Knot.Input<Object> $this$sendDialogDismissed) {
        $this$sendDialogDismissed.accept(FollowFeature.FollowAction.FollowMe.INSTANCE);
    }
}
