package app.ride.state;

import app.ride2.RideScene;

public final class SignalStreamsKt {

    // --- Signals ---

    public static final nx.o_2<RideScene.NavigateToEditPassengers>
    filterNavigateSignals(nx.o_2<RideScene> $this$filterNavigateSignals) {
        // Keeps only the edit-passengers navigation scenes
        nx.o_2 navigateScenes = $this$filterNavigateSignals.a0(RideScene.NavigateToEditPassengers.class);
        return navigateScenes;
    }

    // --- Actions ---

    public static final void sendInitialLoad(sx.e_2<Object> $this$sendInitialLoad) {
        // Sends the EditPassengers singleton. The reducer turns it into navigation only when the
        // ride is Ready.
        $this$sendInitialLoad.accept(EditPassengersAction.EditPassengers.INSTANCE);
    }
}
