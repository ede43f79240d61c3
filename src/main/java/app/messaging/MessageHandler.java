package app.messaging;

import com.google.firebase.messaging.n0_2;

public interface MessageHandler {

    /**
     * Implementations come from a MessageHandlerProvider located through MessagingServiceLoader.
     */
    void handleMessage(n0_2 message);
}
