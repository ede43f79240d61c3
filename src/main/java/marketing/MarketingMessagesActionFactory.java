package marketing;

import app.services.FeatureSet;
import marketing2.MarketingMessagesAction;
import ry.a_2;

/**
 * Builds the MarketingMessagesAction from a FeatureSet and the MarketingManager via
 * module.provideInboxMarketingMessagesAction.
 */
public final class MarketingMessagesActionFactory implements lx.e_2<MarketingMessagesAction> {
    private final MarketingModule module;

    /**
     * Named sdkProvider but supplies the FeatureSet. It is fetched before the manager on each
     * get().
     */
    private final a_2<FeatureSet> sdkProvider;

    private final a_2<MarketingManager> marketingManagerProvider;

    public MarketingMessagesActionFactory(MarketingModule module, a_2<FeatureSet> sdkProvider,
            a_2<MarketingManager> marketingManagerProvider) {
        this.module = module;
        this.sdkProvider = sdkProvider;
        this.marketingManagerProvider = marketingManagerProvider;
    }

    public static MarketingMessagesActionFactory create(MarketingModule module, a_2<FeatureSet> sdkProvider,
            a_2<MarketingManager> marketingManagerProvider) {
        return new MarketingMessagesActionFactory(module, sdkProvider, marketingManagerProvider);
    }

    public static MarketingMessagesAction provideService(MarketingModule module,
            FeatureSet featureSet, MarketingManager marketingManager) {
        return lx.i_2.e(module.provideInboxMarketingMessagesAction(featureSet, marketingManager));
    }

    @Override
    public MarketingMessagesAction get() {
        return provideService(this.module, this.sdkProvider.get(), this.marketingManagerProvider.get());
    }
}
