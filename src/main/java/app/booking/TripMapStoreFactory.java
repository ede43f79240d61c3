/*
 * Dagger factory that builds a TripMapStore from three providers. get() draws one value from each
 * provider at call time and hands them to newInstance, so each call constructs a new store.
 * newInstance also lets callers build one from values they already hold.
 */
package app.booking;

import ride.creation.AreaPointChecker;
import app.booking.state.RideState2;
import dagger.internal.Factory;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class TripMapStoreFactory implements Factory<TripMapStore> {

    private final Provider<de.halfbit.knot.CompositeKnot<RideState2>> stateProvider;
    private final Provider<AreaPointChecker> areaActionProvider;
    private final Provider<Scheduler> schedulerProvider;

    /**
     * Only the providers are stored; nothing is obtained from them until get() runs.
     */
    public TripMapStoreFactory(Provider<de.halfbit.knot.CompositeKnot<RideState2>> stateProvider, Provider<AreaPointChecker> areaActionProvider, Provider<Scheduler> schedulerProvider) {
        this.stateProvider = stateProvider;
        this.areaActionProvider = areaActionProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static TripMapStoreFactory create(Provider<de.halfbit.knot.CompositeKnot<RideState2>> stateProvider, Provider<AreaPointChecker> areaActionProvider, Provider<Scheduler> schedulerProvider) {
        return new TripMapStoreFactory(stateProvider, areaActionProvider, schedulerProvider);
    }

    public static TripMapStore newInstance(de.halfbit.knot.CompositeKnot<RideState2> state, AreaPointChecker areaContainsPointAction, Scheduler mainScheduler) {
        return new TripMapStore(state, areaContainsPointAction, mainScheduler);
    }

    @Override
    public TripMapStore get() {
        // The providers are read in knot, checker, scheduler order to match the TripMapStore
        // constructor's parameters.
        return newInstance(this.stateProvider.get(), this.areaActionProvider.get(), this.schedulerProvider.get());
    }
}
