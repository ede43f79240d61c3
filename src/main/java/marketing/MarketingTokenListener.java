/*
 * Forwards Firebase messaging callbacks to the MarketingManager: new tokens go to updateToken and
 * received messages to handleMessage.
 */
package marketing;

import app.messaging2.MessagingCallbacks;
import com.google.firebase.messaging.RemoteMessage;

public final class MarketingTokenListener implements MessagingCallbacks {
    private final MarketingManager marketingManager;

    public MarketingTokenListener(MarketingManager marketingManager) {
        this.marketingManager = marketingManager;
    }

    /**
     * The token is passed on unchanged, with no null or empty check here.
     */
    @Override
    public void onNewToken(String token) {
        this.marketingManager.updateToken(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        this.marketingManager.handleMessage(message);
    }
}
