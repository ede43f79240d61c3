package app.ride.state;

import nx.b_2;

import org.jetbrains.annotations.NotNull;

public interface RideStateSource {

    /**
     * This b_2 comes from nx, not the mx.b_2 that RideStateFeature takes.
     */
    @NotNull
    b_2 getUpdates();
}
