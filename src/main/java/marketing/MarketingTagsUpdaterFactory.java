package marketing;

import app.loader.SdkSettings;
import marketing2.MarketingTagsUpdater;

/**
 * Abstract with only a static method, so callers use provideService directly.
 */
public abstract class MarketingTagsUpdaterFactory implements lx.e_2<MarketingTagsUpdater> {
    public static MarketingTagsUpdater provideService(MarketingModule module, SdkSettings sdkSettings) {
        return lx.i_2.e(module.provideSetupMarketingAction(sdkSettings));
    }
}
