/*
 * Contract for the marketing service: start, stop and clear it, feed it Firebase messages and
 * tokens, and read a stream of its status.
 */
package marketing;

import com.google.firebase.messaging.RemoteMessage;

public interface MarketingManager {
    void start();

    void handleMessage(RemoteMessage message);

    void stop();

    void clear();

    void updateToken(String token);

    kotlinx.coroutines.flow.Flow<MarketingStatus> getStatus();

    enum MarketingStatus {
        SDK_DISABLED,
        USER_DISABLED,
        USER_ENABLED
    }
}
