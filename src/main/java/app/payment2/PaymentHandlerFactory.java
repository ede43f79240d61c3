/*
 * Dagger factory that builds a new DefaultPurchaseAction on each get, pulling a
 * SecureElementSource from the injected provider at that moment. newInstance builds one directly
 * from a source already in hand, with no provider.
 */
package app.payment2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentHandlerFactory implements Factory<DefaultPurchaseAction> {
    private final Provider<SecureElementSource> dependencyProvider;

    public PaymentHandlerFactory(Provider<SecureElementSource> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static PaymentHandlerFactory create(Provider<SecureElementSource> dependencyProvider) {
        return new PaymentHandlerFactory(dependencyProvider);
    }

    public static DefaultPurchaseAction newInstance(SecureElementSource secureElementSource) {
        return new DefaultPurchaseAction(secureElementSource);
    }

    @Override
    public DefaultPurchaseAction get() {
        return newInstance(this.dependencyProvider.get());
    }
}
