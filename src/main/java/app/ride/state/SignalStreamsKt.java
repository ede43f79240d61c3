/*
 * One helper narrows a scene stream to edit-passengers navigation scenes; the other pushes the
 * EditPassengers action into a knot input, an action TicketReducerFn answers with that scene when
 * the state is Ready.
 */
package app.ride.state;

import app.ride2.RideScene;

public final class SignalStreamsKt {

    // --- Signals ---

    public static final io.reactivex.Observable<RideScene.NavigateToEditPassengers>
    filterNavigateSignals(io.reactivex.Observable<RideScene> $this$filterNavigateSignals) {
        // Keeps only the edit-passengers navigation scenes
        io.reactivex.Observable navigateScenes = $this$filterNavigateSignals.ofType(RideScene.NavigateToEditPassengers.class);
        return navigateScenes;
    }

    // --- Actions ---

    public static final void sendInitialLoad(knot.Knot.Input<Object> $this$sendInitialLoad) {
        $this$sendInitialLoad.accept(EditPassengersAction.EditPassengers.INSTANCE);
    }
}
