/*
 * Dagger factory for PreferredPaymentMethodSelector. create() wraps a provider of
 * PaymentMethodPreference, and get() resolves that preference and passes it to newInstance, which
 * constructs the selector.
 */
package app.payment2;

import dagger.internal.Factory;
import payment.PaymentMethodPreference;
import javax.inject.Provider;

public final class PreferredPaymentMethodSelectorFactory implements Factory<PreferredPaymentMethodSelector> {
    private final Provider<PaymentMethodPreference> repositoryProvider;

    public PreferredPaymentMethodSelectorFactory(Provider<PaymentMethodPreference> provider2) {
        this.repositoryProvider = provider2;
    }

    @Override
    public PreferredPaymentMethodSelector get() {
        // The preference is fetched from the provider on each get(), so every call yields a
        // separate selector instance.
        return newInstance(repositoryProvider.get());
    }

    public static PreferredPaymentMethodSelectorFactory create(Provider<PaymentMethodPreference> provider2) {
        return new PreferredPaymentMethodSelectorFactory(provider2);
    }

    /**
     * A null preference throws inside the selector's constructor, not here.
     */
    public static PreferredPaymentMethodSelector newInstance(PaymentMethodPreference repository) {
        return new PreferredPaymentMethodSelector(repository);
    }
}
