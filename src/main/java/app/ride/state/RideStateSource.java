package app.ride.state;

import io.reactivex.Completable;

import org.jetbrains.annotations.NotNull;

public interface RideStateSource {

    /**
     * This io.reactivex.Completable is not the de.halfbit.knot.CompositeKnot that RideStateFeature takes.
     */
    @NotNull
    Completable getUpdates();
}
