package marketing;

import app.loader.SdkSettings;
import marketing2.MarketingOptInAction;
import ry.a_2;

/**
 * Supplies the MarketingOptInAction from module.provideStartMarketingToolAction, using the
 * SdkSettings fetched on each get().
 */
public final class MarketingOptInActionFactory implements lx.e_2<MarketingOptInAction> {
    private final MarketingModule module;

    private final a_2<SdkSettings> sdkProvider;

    public MarketingOptInActionFactory(MarketingModule module, a_2<SdkSettings> sdkProvider) {
        this.module = module;
        this.sdkProvider = sdkProvider;
    }

    public static MarketingOptInActionFactory create(MarketingModule module,
            a_2<SdkSettings> sdkProvider) {
        return new MarketingOptInActionFactory(module, sdkProvider);
    }

    public static MarketingOptInAction provideService(MarketingModule module,
            SdkSettings sdkSettings) {
        return lx.i_2.e(module.provideStartMarketingToolAction(sdkSettings));
    }

    @Override
    public MarketingOptInAction get() {
        return provideService(this.module, this.sdkProvider.get());
    }
}
