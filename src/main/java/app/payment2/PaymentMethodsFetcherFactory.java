/*
 * Dagger factory for PaymentMethodsFetcher. create() wraps a provider of PaymentMethodService,
 * get() resolves that service and builds a fetcher around it, and newInstance performs the same
 * construction for callers that already hold the service.
 */
package app.payment2;

import dagger.internal.Factory;
import payment.PaymentMethodService;
import javax.inject.Provider;

public final class PaymentMethodsFetcherFactory implements Factory<PaymentMethodsFetcher> {
    private final Provider<PaymentMethodService> repositoryProvider;

    public PaymentMethodsFetcherFactory(Provider<PaymentMethodService> provider2) {
        this.repositoryProvider = provider2;
    }

    @Override
    public PaymentMethodsFetcher get() {
        // Each call builds a new fetcher; whether the underlying service is shared depends on the
        // provider.
        return newInstance(repositoryProvider.get());
    }

    public static PaymentMethodsFetcherFactory create(Provider<PaymentMethodService> provider2) {
        return new PaymentMethodsFetcherFactory(provider2);
    }

    public static PaymentMethodsFetcher newInstance(PaymentMethodService paymentMethodService) {
        return new PaymentMethodsFetcher(paymentMethodService);
    }
}
