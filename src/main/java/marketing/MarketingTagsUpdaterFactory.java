/*
 * Holds only a static provider that turns SdkSettings into a MarketingTagsUpdater via
 * MarketingModule.provideSetupMarketingAction, rejecting null.
 */
package marketing;

import app.loader.SdkSettings;
import marketing2.MarketingTagsUpdater;

public abstract class MarketingTagsUpdaterFactory implements dagger.internal.Factory<MarketingTagsUpdater> {
    public static MarketingTagsUpdater provideService(MarketingModule module, SdkSettings sdkSettings) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideSetupMarketingAction(sdkSettings));
    }
}
