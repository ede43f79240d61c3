package app.fcm2;

import app.fcm2.PushRegistrationRepository.PushRegistrationState;

/**
 * Provides a simple persistence for [PushRegistrationState].
 */
public interface TokenStateStore {
    /**
     * Implementations may reject states that cannot be persisted.
     */
    void write(PushRegistrationState value);

    PushRegistrationState read();
}
