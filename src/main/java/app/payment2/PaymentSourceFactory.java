/*
 * Dagger factory for RepositoryRemovePaymentMethodAction: get pulls a PaymentMethodService from
 * the injected provider on every call and passes it to a new action, while newInstance builds one
 * from a service already in hand. It holds no state besides the provider.
 */
package app.payment2;

import dagger.internal.Factory;
import payment.PaymentMethodService;
import javax.inject.Provider;

public final class PaymentSourceFactory implements Factory<RepositoryRemovePaymentMethodAction> {
    private final Provider<PaymentMethodService> repositoryProvider;

    public PaymentSourceFactory(Provider<PaymentMethodService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static PaymentSourceFactory create(Provider<PaymentMethodService> repositoryProvider) {
        return new PaymentSourceFactory(repositoryProvider);
    }

    public static RepositoryRemovePaymentMethodAction newInstance(PaymentMethodService paymentMethodService) {
        return new RepositoryRemovePaymentMethodAction(paymentMethodService);
    }

    @Override
    public RepositoryRemovePaymentMethodAction get() {
        return newInstance(this.repositoryProvider.get());
    }
}
