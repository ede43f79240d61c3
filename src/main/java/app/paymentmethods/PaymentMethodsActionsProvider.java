/*
 * Dagger factory that supplies PaymentMethodsActions. get() resolves both providers at call time
 * and passes them, with the module, to provideActions, so each call builds a new instance unless
 * the providers or module cache. create is the static entry point for the generated component, and
 * provideActions can be called without a factory instance.
 */
package app.paymentmethods;

import app.payment2.PaymentMethodsSource;
import app.payment2.ReceiptLookup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentMethodsActionsProvider implements Factory<PaymentMethodsActions> {
    private final PaymentMethodsActionsFactory module;
    private final Provider<PaymentMethodsSource> streamActionProvider;
    private final Provider<ReceiptLookup> removeActionProvider;

    public PaymentMethodsActionsProvider(PaymentMethodsActionsFactory module,
                                         Provider<PaymentMethodsSource> streamActionProvider,
                                         Provider<ReceiptLookup> removeActionProvider) {
        this.module = module;
        this.streamActionProvider = streamActionProvider;
        this.removeActionProvider = removeActionProvider;
    }

    @Override
    public PaymentMethodsActions get() {
        return provideActions(module, streamActionProvider.get(), removeActionProvider.get());
    }

    public static PaymentMethodsActionsProvider create(PaymentMethodsActionsFactory module,
                                                       Provider<PaymentMethodsSource> streamActionProvider,
                                                       Provider<ReceiptLookup> removeActionProvider) {
        return new PaymentMethodsActionsProvider(module, streamActionProvider, removeActionProvider);
    }

    public static PaymentMethodsActions provideActions(PaymentMethodsActionsFactory module,
                                                       PaymentMethodsSource streamSource,
                                                       ReceiptLookup removeLookup) {
        // If the module returns null, checkNotNullFromProvides throws instead of passing null on.
        return Preconditions.checkNotNullFromProvides(module.createPaymentMethodsActions(streamSource, removeLookup));
    }
}
