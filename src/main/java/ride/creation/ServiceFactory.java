/*
 * Dagger factory producing DefaultCancelRideAction around a PassengerApiService; get fetches the
 * service from its provider and builds a new action on each call.
 */
package ride.creation;

import app.api.PassengerApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceFactory implements Factory<DefaultCancelRideAction> {
    private final Provider<PassengerApiService> serviceProvider;

    public ServiceFactory(Provider<PassengerApiService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static ServiceFactory create(Provider<PassengerApiService> serviceProvider) {
        return new ServiceFactory(serviceProvider);
    }

    /**
     * Direct construction path that takes an already resolved service.
     */
    public static DefaultCancelRideAction newInstance(PassengerApiService service) {
        return new DefaultCancelRideAction(service);
    }

    @Override
    public DefaultCancelRideAction get() {
        return newInstance(serviceProvider.get());
    }
}
