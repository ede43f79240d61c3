package marketing;

import app.api.PassengerApiService;
import marketing2.MarketingConsentUpdater;

/**
 * Abstract; callers use the static provideService, passing the API service and manager directly.
 */
public abstract class MarketingConsentUpdaterFactory implements lx.e_2<MarketingConsentUpdater> {
    public static MarketingConsentUpdater provideService(MarketingModule module,
            PassengerApiService passengerApiService, MarketingManager marketingManager) {
        return lx.i_2.e(module.provideMarketingConsentUpdater(passengerApiService, marketingManager));
    }
}
