/*
 * Supplies the MessagingCallbacks by passing the MarketingManager to
 * MarketingModule.provideMarketingManagerAdapter and returning the non-null result.
 * MarketingTokenListener is a MessagingCallbacks that forwards tokens and messages to a
 * MarketingManager.
 */
package marketing;

import app.messaging2.MessagingCallbacks;
import javax.inject.Provider;

public final class TelemetryListenerFactory implements dagger.internal.Factory<MessagingCallbacks> {
    private final MarketingModule module;

    private final Provider<MarketingManager> marketingManagerProvider;

    public TelemetryListenerFactory(MarketingModule module,
            Provider<MarketingManager> marketingManagerProvider) {
        this.module = module;
        this.marketingManagerProvider = marketingManagerProvider;
    }

    public static TelemetryListenerFactory create(MarketingModule module,
            Provider<MarketingManager> marketingManagerProvider) {
        return new TelemetryListenerFactory(module, marketingManagerProvider);
    }

    /**
     * A null from the module becomes NullPointerException via checkNotNullFromProvides.
     */
    public static MessagingCallbacks provideTelemetryListener(MarketingModule module,
            MarketingManager marketingManager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideMarketingManagerAdapter(marketingManager));
    }

    /**
     * The manager is requested afresh on each call; no callbacks object is kept here.
     */
    @Override
    public MessagingCallbacks get() {
        return provideTelemetryListener(this.module, this.marketingManagerProvider.get());
    }
}
