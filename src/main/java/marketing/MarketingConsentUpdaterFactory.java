/*
 * Holds only a static provider that builds a MarketingConsentUpdater from the PassengerApiService
 * and the MarketingManager, with no create or get of its own.
 */
package marketing;

import app.api.PassengerApiService;
import marketing2.MarketingConsentUpdater;

public abstract class MarketingConsentUpdaterFactory implements dagger.internal.Factory<MarketingConsentUpdater> {
    public static MarketingConsentUpdater provideService(MarketingModule module,
            PassengerApiService passengerApiService, MarketingManager marketingManager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideSetMarketingForUserAction(passengerApiService, marketingManager));
    }
}
