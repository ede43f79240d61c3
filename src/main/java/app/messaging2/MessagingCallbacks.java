/*
 * Declares callbacks for an incoming Firebase RemoteMessage and for a new messaging token.
 * DefaultImpls holds static bodies that do nothing, which an implementation can delegate to.
 */
package app.messaging2;

import com.google.firebase.messaging.RemoteMessage;

public interface MessagingCallbacks {
    void onMessageReceived(RemoteMessage message);

    void onNewToken(String token);

    // Default implementations that ignore the callback
    public static final class DefaultImpls {
        public static void onMessageReceived(MessagingCallbacks messagingCallbacks, RemoteMessage message) {
        }

        public static void onNewToken(MessagingCallbacks messagingCallbacks, String token) {
        }
    }
}
