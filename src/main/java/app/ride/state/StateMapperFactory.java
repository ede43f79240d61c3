/*
 * Dagger factory that builds a SignalerMiddleware around a PublishSubject of RideScene values.
 * Each get call asks the stored provider for the subject and creates a new middleware with it.
 * Whether middlewares share one subject depends on how that provider is bound.
 */
package app.ride.state;

import dagger.internal.Factory;
import app.ride2.RideScene;

public final class StateMapperFactory implements Factory<SignalerMiddleware> {
    @Override
    public SignalerMiddleware get() {
        return newInstance(this.stateProvider.get());
    }

    public static StateMapperFactory create(final javax.inject.Provider<io.reactivex.subjects.PublishSubject<RideScene>> stateProvider) {
        return new StateMapperFactory(stateProvider);
    }

    public static SignalerMiddleware newInstance(final io.reactivex.subjects.PublishSubject<RideScene> state) {
        return new SignalerMiddleware(state);
    }

    public StateMapperFactory(final javax.inject.Provider<io.reactivex.subjects.PublishSubject<RideScene>> stateProvider) {
        this.stateProvider = stateProvider;
    }

    private final javax.inject.Provider<io.reactivex.subjects.PublishSubject<RideScene>> stateProvider;
}
