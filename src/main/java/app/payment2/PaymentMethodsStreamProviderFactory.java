/*
 * Dagger factory for PaymentMethodsStreamProvider: each get asks the provider for a
 * PaymentMethodService and wraps it in a new instance.
 */
package app.payment2;

import dagger.internal.Factory;
import payment.PaymentMethodService;
import javax.inject.Provider;

public final class PaymentMethodsStreamProviderFactory implements Factory<PaymentMethodsStreamProvider> {
    private final Provider<PaymentMethodService> repositoryProvider;

    public PaymentMethodsStreamProviderFactory(Provider<PaymentMethodService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static PaymentMethodsStreamProviderFactory create(Provider<PaymentMethodService> repositoryProvider) {
        return new PaymentMethodsStreamProviderFactory(repositoryProvider);
    }

    public static PaymentMethodsStreamProvider newInstance(PaymentMethodService paymentMethodService) {
        return new PaymentMethodsStreamProvider(paymentMethodService);
    }

    @Override
    public PaymentMethodsStreamProvider get() {
        // The service is resolved on every call, so its binding scope decides whether providers
        // share one service, and a null from the provider fails in the constructor's check.
        return newInstance(this.repositoryProvider.get());
    }
}
