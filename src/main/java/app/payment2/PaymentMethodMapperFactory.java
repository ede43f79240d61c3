/*
 * Dagger factory for SelvaTecAccountChecker, whose single dependency is
 * ProviderNotificationsEvents. The provider is stored at construction and queried only inside
 * get(). create builds the factory, and newInstance constructs a checker directly from an instance
 * already at hand, without a provider.
 */
package app.payment2;

import app.session2.ProviderNotificationsEvents;
import dagger.internal.Factory;

/**
 * Builds a new SelvaTecAccountChecker from ProviderNotificationsEvents on each get().
 */
public final class PaymentMethodMapperFactory implements Factory<SelvaTecAccountChecker> {
    private final javax.inject.Provider<ProviderNotificationsEvents> paymentMethodProvider;

    public PaymentMethodMapperFactory(javax.inject.Provider<ProviderNotificationsEvents> paymentMethodProvider) {
        this.paymentMethodProvider = paymentMethodProvider;
    }

    @Override
    public SelvaTecAccountChecker get() {
        return newInstance(paymentMethodProvider.get());
    }

    public static PaymentMethodMapperFactory create(javax.inject.Provider<ProviderNotificationsEvents> paymentMethodProvider) {
        return new PaymentMethodMapperFactory(paymentMethodProvider);
    }

    public static SelvaTecAccountChecker newInstance(ProviderNotificationsEvents paymentSelectionManager) {
        return new SelvaTecAccountChecker(paymentSelectionManager);
    }
}
