/*
 * Dagger factory that supplies a PaymentMethodService. get asks its provider for the API service
 * and passes it, with the held factory, to provide, which calls create and checks the result for
 * null. Nothing is cached, so each get builds a new service instance.
 */
package payment;

import app.api.PassengerApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentMethodServiceProvider implements Factory<PaymentMethodService> {
    private final PaymentMethodService.PaymentMethodServiceFactory factory;
    private final Provider<PassengerApiService> apiServiceProvider;

    public static PaymentMethodServiceProvider create(PaymentMethodService.PaymentMethodServiceFactory factory, Provider<PassengerApiService> apiServiceProvider) {
        return new PaymentMethodServiceProvider(factory, apiServiceProvider);
    }

    public static PaymentMethodService provide(PaymentMethodService.PaymentMethodServiceFactory instance, PassengerApiService passengerApiService) {
        // checkNotNullFromProvides throws a NullPointerException if create returns null.
        return (PaymentMethodService) Preconditions.checkNotNullFromProvides(instance.create(passengerApiService));
    }

    @Override
    public PaymentMethodService get() {
        // The API service is fetched from its provider on every call rather than held in a field.
        return provide(this.factory, apiServiceProvider.get());
    }

    public PaymentMethodServiceProvider(PaymentMethodService.PaymentMethodServiceFactory paymentMethodServiceFactory, Provider<PassengerApiService> apiServiceProvider) {
        this.factory = paymentMethodServiceFactory;
        this.apiServiceProvider = apiServiceProvider;
    }

}
