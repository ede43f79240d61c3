/*
 * Supplies the MarketingStarter by giving the MarketingManager from its provider to
 * MarketingModule.provideAppStartListener; TelemetryFactory takes a MarketingStarter provider and
 * exposes the starter as an AppStartListener.
 */
package marketing;

import javax.inject.Provider;

public final class MarketingLifecycleFactory implements dagger.internal.Factory<MarketingStarter> {
    private final MarketingModule module;

    private final Provider<MarketingManager> marketingManagerProvider;

    public MarketingLifecycleFactory(MarketingModule module,
            Provider<MarketingManager> marketingManagerProvider) {
        this.module = module;
        this.marketingManagerProvider = marketingManagerProvider;
    }

    public static MarketingLifecycleFactory create(MarketingModule module,
            Provider<MarketingManager> marketingManagerProvider) {
        return new MarketingLifecycleFactory(module, marketingManagerProvider);
    }

    /**
     * Fails with NullPointerException if the module returns null.
     */
    public static MarketingStarter provideMarketingLifecycle(MarketingModule module,
            MarketingManager marketingManager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAppStartListener(marketingManager));
    }

    /**
     * The manager is fetched fresh from the provider on every call.
     */
    @Override
    public MarketingStarter get() {
        return provideMarketingLifecycle(this.module, this.marketingManagerProvider.get());
    }
}
