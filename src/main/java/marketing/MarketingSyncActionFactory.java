package marketing;

import app.loader.SdkSettings;
import marketing2.MarketingSyncAction;
import ry.a_2;

/**
 * Supplies the MarketingSyncAction from module.provideDeinitializeMarketingAction, using the
 * SdkSettings fetched on each get().
 */
public final class MarketingSyncActionFactory implements lx.e_2<MarketingSyncAction> {
    private final MarketingModule module;

    private final a_2<SdkSettings> sdkProvider;

    public MarketingSyncActionFactory(MarketingModule module, a_2<SdkSettings> sdkProvider) {
        this.module = module;
        this.sdkProvider = sdkProvider;
    }

    public static MarketingSyncActionFactory create(MarketingModule module,
            a_2<SdkSettings> sdkProvider) {
        return new MarketingSyncActionFactory(module, sdkProvider);
    }

    public static MarketingSyncAction provideService(MarketingModule module, SdkSettings sdkSettings) {
        return lx.i_2.e(module.provideDeinitializeMarketingAction(sdkSettings));
    }

    @Override
    public MarketingSyncAction get() {
        return provideService(this.module, this.sdkProvider.get());
    }
}
