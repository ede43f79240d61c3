/*
 * Dagger factory that builds a new DefaultCreateRideAction around a PassengerApiService each time
 * get is called.
 */
package ride.creation;

import app.api.PassengerApiService;

public final class PresenterFactory implements dagger.internal.Factory<DefaultCreateRideAction> {

    private final javax.inject.Provider<PassengerApiService> provider;

    public PresenterFactory(javax.inject.Provider<PassengerApiService> provider2) {
        this.provider = provider2;
    }

    public static PresenterFactory create(javax.inject.Provider<PassengerApiService> provider2) {
        return new PresenterFactory(provider2);
    }

    public static DefaultCreateRideAction createPresenter(PassengerApiService serviceApi) {
        return new DefaultCreateRideAction(serviceApi);
    }

    @Override
    public DefaultCreateRideAction get() {
        // The Provider is queried on every get, so whether calls share one service instance
        // depends on its binding. The factory keeps no cached action.
        PassengerApiService object = this.provider.get();
        return createPresenter(object);
    }

}
