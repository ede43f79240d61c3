/*
 * Supplies the MarketingMessagesAction by combining a FeatureSet with the MarketingManager in
 * MarketingModule.provideInboxMarketingMessagesAction. The FeatureSet is the type CoreFactory
 * supplies and the manager is the type MarketingManagerFactory supplies; get() asks both providers
 * on each call and rejects a null result.
 */
package marketing;

import app.services.FeatureSet;
import marketing2.MarketingMessagesAction;
import javax.inject.Provider;

public final class MarketingMessagesActionFactory implements dagger.internal.Factory<MarketingMessagesAction> {
    private final MarketingModule module;

    private final Provider<FeatureSet> sdkProvider;

    private final Provider<MarketingManager> marketingManagerProvider;

    public MarketingMessagesActionFactory(MarketingModule module, Provider<FeatureSet> sdkProvider,
            Provider<MarketingManager> marketingManagerProvider) {
        this.module = module;
        this.sdkProvider = sdkProvider;
        this.marketingManagerProvider = marketingManagerProvider;
    }

    public static MarketingMessagesActionFactory create(MarketingModule module, Provider<FeatureSet> sdkProvider,
            Provider<MarketingManager> marketingManagerProvider) {
        return new MarketingMessagesActionFactory(module, sdkProvider, marketingManagerProvider);
    }

    /**
     * Static form for callers holding both inputs; checkNotNullFromProvides turns a null from the
     * module into NullPointerException.
     */
    public static MarketingMessagesAction provideService(MarketingModule module,
            FeatureSet featureSet, MarketingManager marketingManager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideInboxMarketingMessagesAction(featureSet, marketingManager));
    }

    /**
     * The FeatureSet is requested before the manager, following argument order.
     */
    @Override
    public MarketingMessagesAction get() {
        return provideService(this.module, this.sdkProvider.get(), this.marketingManagerProvider.get());
    }
}
