package marketing;

import app.messaging2.MessagingCallbacks;
import ry.a_2;

/**
 * Adapts the MarketingManager into MessagingCallbacks via module.provideMarketingManagerAdapter.
 * The manager is requested again on each get().
 */
public final class TelemetryListenerFactory implements lx.e_2<MessagingCallbacks> {
    private final MarketingModule module;

    private final a_2<MarketingManager> marketingManagerProvider;

    public TelemetryListenerFactory(MarketingModule module,
            a_2<MarketingManager> marketingManagerProvider) {
        this.module = module;
        this.marketingManagerProvider = marketingManagerProvider;
    }

    public static TelemetryListenerFactory create(MarketingModule module,
            a_2<MarketingManager> marketingManagerProvider) {
        return new TelemetryListenerFactory(module, marketingManagerProvider);
    }

    public static MessagingCallbacks provideTelemetryListener(MarketingModule module,
            MarketingManager marketingManager) {
        return lx.i_2.e(module.provideMarketingManagerAdapter(marketingManager));
    }

    @Override
    public MessagingCallbacks get() {
        return provideTelemetryListener(this.module, this.marketingManagerProvider.get());
    }
}
