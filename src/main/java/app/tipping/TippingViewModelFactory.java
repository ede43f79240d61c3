/*
 * Dagger factory that builds a TippingViewModel2 from four providers, either through get() or
 * directly through newInstance.
 */
package app.tipping;

import app.tipping2.TippingLoader;

import dagger.internal.Factory;

import app.payment2.FormatMoneyAction;
import app.payment2.PaymentMethodMapper;
import app.payment2.TipRequester;

import javax.inject.Provider;

public final class TippingViewModelFactory implements Factory<TippingViewModel2> {
    private final Provider<FormatMoneyAction> formatMoneyProvider;
    private final Provider<PaymentMethodMapper> formatPaymentMethodProvider;
    private final Provider<TippingLoader> loadTippingDataProvider;
    private final Provider<TipRequester> purchaseTipProvider;

    /**
     * Providers are stored unopened; nothing is resolved until get() is called.
     */
    public TippingViewModelFactory(Provider<FormatMoneyAction> provider2, Provider<PaymentMethodMapper> provider22, Provider<TippingLoader> provider23, Provider<TipRequester> provider24) {
        this.formatMoneyProvider = provider2;
        this.formatPaymentMethodProvider = provider22;
        this.loadTippingDataProvider = provider23;
        this.purchaseTipProvider = provider24;
    }

    /**
     * Static creation helper equivalent to the constructor, with the same argument order: money
     * formatter, payment method mapper, loader, requester.
     */
    public static TippingViewModelFactory create(Provider<FormatMoneyAction> provider2, Provider<PaymentMethodMapper> provider22, Provider<TippingLoader> provider23, Provider<TipRequester> provider24) {
        return new TippingViewModelFactory(provider2, provider22, provider23, provider24);
    }

    public static TippingViewModel2 newInstance(FormatMoneyAction formatMoneyAction, PaymentMethodMapper paymentMethodMapper, TippingLoader loadInitialTippingDataAction, TipRequester purchaseTipAction) {
        return new TippingViewModel2(formatMoneyAction, paymentMethodMapper, loadInitialTippingDataAction, purchaseTipAction);
    }

    @Override
    public TippingViewModel2 get() {
        // Each call resolves all four providers and constructs a new view model; this class caches
        // no instance, so any sharing depends on the providers and the surrounding component.
        return newInstance(this.formatMoneyProvider.get(), this.formatPaymentMethodProvider.get(), this.loadTippingDataProvider.get(), this.purchaseTipProvider.get());
    }
}
