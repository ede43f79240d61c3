/*
 * Messaging callbacks that react to a new push token by unregistering the stored push
 * registration, and leave incoming messages to the interface's default handling.
 */
package app.fcm2;

import com.google.firebase.messaging.RemoteMessage;

import app.messaging2.MessagingCallbacks;

/**
 * Provides implementation of Firebase callbacks for token expiration.
 */
public final class FcmTokenListener implements MessagingCallbacks {

    private final PushRegistrationRepository tokenStateRepository;

    public FcmTokenListener(PushRegistrationRepository fcmTokenStateRepository) {
        super();
        this.tokenStateRepository = fcmTokenStateRepository;
    }

    @Override
    public void onNewToken(String token) {
        // The token value itself is not used here; the only effect is that the repository is told
        // to drop its registration.
        tokenStateRepository.unregister();
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        MessagingCallbacks.DefaultImpls.onMessageReceived(this, message);
    }
}
