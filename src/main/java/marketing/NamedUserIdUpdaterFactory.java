package marketing;

import app.loader.SdkSettings;
import marketing2.NamedUserIdUpdater;
import ry.a_2;

/**
 * Supplies the NamedUserIdUpdater from module.provideInitializeMarketingAction, given the
 * SdkSettings fetched on each get().
 */
public final class NamedUserIdUpdaterFactory implements lx.e_2<NamedUserIdUpdater> {
    private final MarketingModule module;

    private final a_2<SdkSettings> sdkProvider;

    public NamedUserIdUpdaterFactory(MarketingModule module, a_2<SdkSettings> sdkProvider) {
        this.module = module;
        this.sdkProvider = sdkProvider;
    }

    public static NamedUserIdUpdaterFactory create(MarketingModule module,
            a_2<SdkSettings> sdkProvider) {
        return new NamedUserIdUpdaterFactory(module, sdkProvider);
    }

    public static NamedUserIdUpdater provideService(MarketingModule module, SdkSettings sdkSettings) {
        return lx.i_2.e(module.provideInitializeMarketingAction(sdkSettings));
    }

    @Override
    public NamedUserIdUpdater get() {
        return provideService(this.module, this.sdkProvider.get());
    }
}
