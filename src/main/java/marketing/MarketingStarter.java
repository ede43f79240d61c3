/*
 * Starts the MarketingManager when the app reports its start.
 */
package marketing;

import auth.session.AppStartListener;

public final class MarketingStarter implements AppStartListener {
    private final MarketingManager marketingManager;

    public MarketingStarter(MarketingManager marketingManager) {
        this.marketingManager = marketingManager;
    }

    @Override
    public void onAppStart() {
        // Called once per onAppStart, with no state kept here.
        this.marketingManager.start();
    }
}
