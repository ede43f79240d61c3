/*
 * Dagger factory that builds a DefaultGetPaymentMenuItemsAction from five providers. create wraps
 * the providers, get pulls one value from each, and newInstance passes them straight to the
 * action's constructor.
 */
package app.feature.payments;

import account.manage.WelsaVikMapper2;

import app.api.PassengerApiService;
import app.bootstrap.BootstrapSource;
import app.payment2.PaymentMethodAvailability;
import app.session2.ProviderNotificationsEvents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentDataFactory implements Factory<DefaultGetPaymentMenuItemsAction>
{
    /**
     * Each provider is matched to the action only by its position in get() and newInstance, so the
     * argument order must stay in step with DefaultGetPaymentMenuItemsAction's constructor
     * parameters.
     */
    private final Provider<PassengerApiService> userProvider;
    private final Provider<BootstrapSource> configProvider;
    private final Provider<PaymentMethodAvailability> storeProvider;
    private final Provider<WelsaVikMapper2> flagsProvider;
    private final Provider<ProviderNotificationsEvents> analyticsProvider;
    
    public PaymentDataFactory(final Provider<PassengerApiService> userProvider, final Provider<BootstrapSource> configProvider, final Provider<PaymentMethodAvailability> storeProvider, final Provider<WelsaVikMapper2> flagsProvider, final Provider<ProviderNotificationsEvents> analyticsProvider) {
        this.userProvider = userProvider;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.flagsProvider = flagsProvider;
        this.analyticsProvider = analyticsProvider;
    }
    
    @Override
    public DefaultGetPaymentMenuItemsAction get() {
        // Each call asks all five providers again, in declaration order, and returns a fresh
        // action every time. Whether dependencies are shared across actions depends on how each
        // provider is scoped.
        return newInstance(this.userProvider.get(), this.configProvider.get(), this.storeProvider.get(), this.flagsProvider.get(), this.analyticsProvider.get());
    }
    
    public static PaymentDataFactory create(final Provider<PassengerApiService> userProvider, final Provider<BootstrapSource> configProvider, final Provider<PaymentMethodAvailability> storeProvider, final Provider<WelsaVikMapper2> flagsProvider, final Provider<ProviderNotificationsEvents> analyticsProvider) {
        return new PaymentDataFactory(userProvider, configProvider, storeProvider, flagsProvider, analyticsProvider);
    }
    
    /**
     * Bypasses the providers entirely, so a caller that already holds the five objects can build
     * the action without a factory instance.
     */
    public static DefaultGetPaymentMenuItemsAction newInstance(final PassengerApiService user, final BootstrapSource config, final PaymentMethodAvailability store, final WelsaVikMapper2 flags, final ProviderNotificationsEvents analytics) {
        return new DefaultGetPaymentMenuItemsAction(user, config, store, flags, analytics);
    }
}
