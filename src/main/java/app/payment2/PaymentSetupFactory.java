/*
 * Dagger factory that assembles a DefaultLoadPaymentSetupAction from three sources: payment method
 * types, a loader of payment methods and a payment method selector. Each get resolves all three
 * providers afresh and builds a new action.
 */
package app.payment2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentSetupFactory implements Factory<DefaultLoadPaymentSetupAction> {
    private final Provider<PaymentMethodSelector> setupSourceProvider;
    private final Provider<PaymentMethodsLoader> methodsSourceProvider;
    private final Provider<PaymentMethodTypesSource> typesSourceProvider;

    /**
     * Parameters run types, methods, selector while the fields are declared in reverse, and create
     * and newInstance keep this parameter order, so callers must pass arguments in it.
     */
    public PaymentSetupFactory(Provider<PaymentMethodTypesSource> typesSourceProvider, Provider<PaymentMethodsLoader> methodsSourceProvider, Provider<PaymentMethodSelector> setupSourceProvider) {
        this.typesSourceProvider = typesSourceProvider;
        this.methodsSourceProvider = methodsSourceProvider;
        this.setupSourceProvider = setupSourceProvider;
    }

    public static PaymentSetupFactory create(Provider<PaymentMethodTypesSource> typesSourceProvider, Provider<PaymentMethodsLoader> methodsSourceProvider, Provider<PaymentMethodSelector> setupSourceProvider) {
        return new PaymentSetupFactory(typesSourceProvider, methodsSourceProvider, setupSourceProvider);
    }

    public static DefaultLoadPaymentSetupAction newInstance(PaymentMethodTypesSource paymentMethodTypesSource, PaymentMethodsLoader paymentMethodsLoader, PaymentMethodSelector paymentMethodSelector) {
        // The loader goes in as a method reference to loadPaymentMethods rather than as itself, so
        // the action sees only that one function.
        return new DefaultLoadPaymentSetupAction(paymentMethodTypesSource, paymentMethodsLoader::loadPaymentMethods, paymentMethodSelector);
    }

    @Override
    public DefaultLoadPaymentSetupAction get() {
        return newInstance(this.typesSourceProvider.get(), this.methodsSourceProvider.get(), this.setupSourceProvider.get());
    }
}
