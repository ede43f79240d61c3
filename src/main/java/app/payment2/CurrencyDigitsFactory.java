/*
 * Dagger factory that produces a DefaultGetPaymentMethodTypesAction wired to a BootstrapSource.
 * Generated components call create() once to get the factory, then call get() whenever an action
 * is needed; newInstance builds the action from an already resolved source.
 */
package app.payment2;

import app.bootstrap.BootstrapSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CurrencyDigitsFactory implements Factory<DefaultGetPaymentMethodTypesAction> {
    private final Provider<BootstrapSource> bootstrapSourceProvider;

    public CurrencyDigitsFactory(Provider<BootstrapSource> provider2) {
        this.bootstrapSourceProvider = provider2;
    }

    @Override
    public DefaultGetPaymentMethodTypesAction get() {
        // The source is resolved from the provider on every call, and a new action is built each
        // time, because nothing here caches it.
        return newInstance(bootstrapSourceProvider.get());
    }

    public static CurrencyDigitsFactory create(Provider<BootstrapSource> provider2) {
        return new CurrencyDigitsFactory(provider2);
    }

    public static DefaultGetPaymentMethodTypesAction newInstance(BootstrapSource bootstrapSource) {
        return new DefaultGetPaymentMethodTypesAction(bootstrapSource);
    }
}
