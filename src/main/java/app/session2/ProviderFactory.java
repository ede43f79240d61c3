/*
 * Dagger factory for DefaultGetUserProfileAction. Each get call fetches a PassengerApiService from
 * the provider and builds a new action around it. create wraps a provider, and newInstance builds
 * an action straight from a service.
 */
package app.session2;

import app.api.PassengerApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProviderFactory implements Factory<DefaultGetUserProfileAction> {
    private final Provider<PassengerApiService> provider;

    public ProviderFactory(Provider<PassengerApiService> provider) {
        this.provider = provider;
    }

    public static ProviderFactory create(Provider<PassengerApiService> provider) {
        return new ProviderFactory(provider);
    }

    public static DefaultGetUserProfileAction newInstance(PassengerApiService passengerApiService) {
        return new DefaultGetUserProfileAction(passengerApiService);
    }

    @Override
    public DefaultGetUserProfileAction get() {
        return newInstance(provider.get());
    }
}
