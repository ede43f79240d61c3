/*
 * Dagger factory that builds a new PaypalClientTokenAction from the PassengerApiService provider
 * on every get(). The static create and newInstance helpers build the factory and the action
 * directly.
 */
package app.payment2;

import app.api.PassengerApiService;
import dagger.internal.Factory;

public final class CoordinatorFactory implements Factory<PaypalClientTokenAction> {
    private final javax.inject.Provider<PassengerApiService> provider;

    public CoordinatorFactory(javax.inject.Provider<PassengerApiService> provider) {
        this.provider = provider;
    }

    @Override
    public PaypalClientTokenAction get() {
        return newInstance(provider.get());
    }

    public static CoordinatorFactory create(javax.inject.Provider<PassengerApiService> provider) {
        return new CoordinatorFactory(provider);
    }

    public static PaypalClientTokenAction newInstance(PassengerApiService apiService) {
        return new PaypalClientTokenAction(apiService);
    }
}
