package marketing;

import ry.a_2;

/**
 * Produces the MarketingStarter from module.provideAppStartListener, built over the manager
 * supplied when get() runs.
 */
public final class MarketingLifecycleFactory implements lx.e_2<MarketingStarter> {
    private final MarketingModule module;

    private final a_2<MarketingManager> marketingManagerProvider;

    public MarketingLifecycleFactory(MarketingModule module,
            a_2<MarketingManager> marketingManagerProvider) {
        this.module = module;
        this.marketingManagerProvider = marketingManagerProvider;
    }

    public static MarketingLifecycleFactory create(MarketingModule module,
            a_2<MarketingManager> marketingManagerProvider) {
        return new MarketingLifecycleFactory(module, marketingManagerProvider);
    }

    public static MarketingStarter provideMarketingLifecycle(MarketingModule module,
            MarketingManager marketingManager) {
        return lx.i_2.e(module.provideAppStartListener(marketingManager));
    }

    @Override
    public MarketingStarter get() {
        // The manager is requested again on every call, not cached here.
        return provideMarketingLifecycle(this.module, this.marketingManagerProvider.get());
    }
}
