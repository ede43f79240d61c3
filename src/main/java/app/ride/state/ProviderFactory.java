/*
 * Dagger factory that builds a TicketPurchaseDelegate around a TicketingVoucherService. get asks
 * the stored provider for a service on each call and passes it to newInstance, so each call yields
 * a new delegate. create and the constructor only store the provider.
 */
package app.ride.state;

import dagger.internal.Factory;
import app.ticketing.TicketingVoucherService;

public final class ProviderFactory implements Factory<TicketPurchaseDelegate> {
    @Override
    public TicketPurchaseDelegate get() {
        return newInstance(this.providerProvider.get());
    }

    public static ProviderFactory create(final javax.inject.Provider<TicketingVoucherService> provider) {
        return new ProviderFactory(provider);
    }

    public static TicketPurchaseDelegate newInstance(final TicketingVoucherService provider) {
        return new TicketPurchaseDelegate(provider);
    }

    public ProviderFactory(final javax.inject.Provider<TicketingVoucherService> providerProvider) {
        this.providerProvider = providerProvider;
    }

    private final javax.inject.Provider<TicketingVoucherService> providerProvider;
}
