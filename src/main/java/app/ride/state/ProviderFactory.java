package app.ride.state;

import dagger.internal.Factory;
import app.ticketing.TicketingVoucherService;

/**
 * Each get() reads providerProvider again and builds a new TicketPurchaseDelegate around that
 * service.
 */
public final class ProviderFactory implements Factory<TicketPurchaseDelegate> {
    @Override
    public TicketPurchaseDelegate get() {
        return newInstance(this.providerProvider.get());
    }

    public static ProviderFactory create(final ry.a_2<TicketingVoucherService> provider) {
        return new ProviderFactory(provider);
    }

    public static TicketPurchaseDelegate newInstance(final TicketingVoucherService provider) {
        return new TicketPurchaseDelegate(provider);
    }

    public ProviderFactory(final ry.a_2<TicketingVoucherService> providerProvider) {
        this.providerProvider = providerProvider;
    }

    private final ry.a_2<TicketingVoucherService> providerProvider;
}
