/*
 * Dagger factory for PaymentsViewModel. get pulls a PaymentItems loader and a FormatMoneyAction
 * from their providers, and newInstance passes them to the view model constructor.
 */
package app.feature.payments;

import app.payment2.FormatMoneyAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodsFactory implements Factory<PaymentsViewModel>
{
    private final Provider<PaymentItems> itemsProvider;
    private final Provider<FormatMoneyAction> configProvider;
    
    public PaymentMethodsFactory(final Provider<PaymentItems> itemsProvider, final Provider<FormatMoneyAction> configProvider) {
        this.itemsProvider = itemsProvider;
        this.configProvider = configProvider;
    }
    
    @Override
    public PaymentsViewModel get() {
        // Each call builds a new view model and asks both providers again; any sharing depends on
        // how those providers are scoped.
        return newInstance(this.itemsProvider.get(), this.configProvider.get());
    }
    
    public static PaymentMethodsFactory create(final Provider<PaymentItems> itemsProvider, final Provider<FormatMoneyAction> configProvider) {
        return new PaymentMethodsFactory(itemsProvider, configProvider);
    }
    
    public static PaymentsViewModel newInstance(final PaymentItems items, final FormatMoneyAction config) {
        return new PaymentsViewModel(items, config);
    }
}
