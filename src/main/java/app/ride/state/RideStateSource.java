package app.ride.state;

import io.reactivex.Completable;

import org.jetbrains.annotations.NotNull;

public interface RideStateSource {

    /**
     * This Completable comes from nx, not the de.halfbit.knot.CompositeKnot that RideStateFeature takes.
     */
    @NotNull
    Completable getUpdates();
}
