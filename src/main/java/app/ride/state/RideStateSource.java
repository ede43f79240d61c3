package app.ride.state;

import io.reactivex.Completable;

import org.jetbrains.annotations.NotNull;

public interface RideStateSource {

    /**
     * This b_2 comes from nx, not the mx.b_2 that RideStateFeature takes.
     */
    @NotNull
    Completable getUpdates();
}
