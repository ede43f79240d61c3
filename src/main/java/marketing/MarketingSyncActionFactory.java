/*
 * Supplies the MarketingSyncAction by passing SdkSettings from its provider to
 * MarketingModule.provideDeinitializeMarketingAction, with a null result rejected.
 */
package marketing;

import app.loader.SdkSettings;
import marketing2.MarketingSyncAction;
import javax.inject.Provider;

public final class MarketingSyncActionFactory implements dagger.internal.Factory<MarketingSyncAction> {
    private final MarketingModule module;

    private final Provider<SdkSettings> sdkProvider;

    public MarketingSyncActionFactory(MarketingModule module, Provider<SdkSettings> sdkProvider) {
        this.module = module;
        this.sdkProvider = sdkProvider;
    }

    public static MarketingSyncActionFactory create(MarketingModule module,
            Provider<SdkSettings> sdkProvider) {
        return new MarketingSyncActionFactory(module, sdkProvider);
    }

    /**
     * Works without a factory instance; checkNotNullFromProvides throws NullPointerException if
     * the module gives null.
     */
    public static MarketingSyncAction provideService(MarketingModule module, SdkSettings sdkSettings) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideDeinitializeMarketingAction(sdkSettings));
    }

    /**
     * Fetches SdkSettings on every call; the action built is the type MarketingManagerFactory
     * takes as its sync action.
     */
    @Override
    public MarketingSyncAction get() {
        return provideService(this.module, this.sdkProvider.get());
    }
}
