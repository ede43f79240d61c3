/*
 * Callback that receives a Firebase Cloud Messaging RemoteMessage to act on.
 */
package app.messaging;

import com.google.firebase.messaging.RemoteMessage;

public interface MessageHandler {

    void handleMessage(RemoteMessage message);
}
