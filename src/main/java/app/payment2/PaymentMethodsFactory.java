/*
 * Dagger factory that produces a DefaultIsPaymentMethodTypeEnabledAction backed by a
 * BootstrapSource. Components obtain the factory through create() and call get() for each action;
 * newInstance is the direct constructor path when the source is already in hand.
 */
package app.payment2;

import app.bootstrap.BootstrapSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentMethodsFactory implements Factory<DefaultIsPaymentMethodTypeEnabledAction> {
    private final Provider<BootstrapSource> bootstrapSourceProvider;

    public PaymentMethodsFactory(Provider<BootstrapSource> provider2) {
        this.bootstrapSourceProvider = provider2;
    }

    @Override
    public DefaultIsPaymentMethodTypeEnabledAction get() {
        // The provider is queried on every get(), so each action receives whatever BootstrapSource
        // the provider returns at that moment, and no instance is reused.
        return newInstance(bootstrapSourceProvider.get());
    }

    public static PaymentMethodsFactory create(Provider<BootstrapSource> provider2) {
        return new PaymentMethodsFactory(provider2);
    }

    public static DefaultIsPaymentMethodTypeEnabledAction newInstance(BootstrapSource bootstrapSource) {
        return new DefaultIsPaymentMethodTypeEnabledAction(bootstrapSource);
    }
}
