/*
 * Supplies the NamedUserIdUpdater by passing SdkSettings from its provider to
 * MarketingModule.provideInitializeMarketingAction and returning a non-null result.
 */
package marketing;

import app.loader.SdkSettings;
import marketing2.NamedUserIdUpdater;
import javax.inject.Provider;

public final class NamedUserIdUpdaterFactory implements dagger.internal.Factory<NamedUserIdUpdater> {
    private final MarketingModule module;

    private final Provider<SdkSettings> sdkProvider;

    public NamedUserIdUpdaterFactory(MarketingModule module, Provider<SdkSettings> sdkProvider) {
        this.module = module;
        this.sdkProvider = sdkProvider;
    }

    public static NamedUserIdUpdaterFactory create(MarketingModule module,
            Provider<SdkSettings> sdkProvider) {
        return new NamedUserIdUpdaterFactory(module, sdkProvider);
    }

    /**
     * A null from the module is turned into NullPointerException by checkNotNullFromProvides.
     */
    public static NamedUserIdUpdater provideService(MarketingModule module, SdkSettings sdkSettings) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideInitializeMarketingAction(sdkSettings));
    }

    /**
     * SdkSettings are requested on each call; the updater is the type MarketingManagerFactory
     * takes as its third part.
     */
    @Override
    public NamedUserIdUpdater get() {
        return provideService(this.module, this.sdkProvider.get());
    }
}
