/*
 * Supplies the MarketingOptInAction by passing the SdkSettings from its provider to
 * MarketingModule.provideStartMarketingToolAction and returning the non-null result.
 */
package marketing;

import app.loader.SdkSettings;
import marketing2.MarketingOptInAction;
import javax.inject.Provider;

public final class MarketingOptInActionFactory implements dagger.internal.Factory<MarketingOptInAction> {
    private final MarketingModule module;

    /**
     * Source of SdkSettings, the type SdkFactory supplies.
     */
    private final Provider<SdkSettings> sdkProvider;

    public MarketingOptInActionFactory(MarketingModule module, Provider<SdkSettings> sdkProvider) {
        this.module = module;
        this.sdkProvider = sdkProvider;
    }

    public static MarketingOptInActionFactory create(MarketingModule module,
            Provider<SdkSettings> sdkProvider) {
        return new MarketingOptInActionFactory(module, sdkProvider);
    }

    /**
     * A null from the module raises NullPointerException instead of being returned.
     */
    public static MarketingOptInAction provideService(MarketingModule module,
            SdkSettings sdkSettings) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideStartMarketingToolAction(sdkSettings));
    }

    /**
     * Requests SdkSettings again on every call and keeps nothing.
     */
    @Override
    public MarketingOptInAction get() {
        return provideService(this.module, this.sdkProvider.get());
    }
}
