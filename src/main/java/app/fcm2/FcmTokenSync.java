/*
 * Starts push token synchronization and retries after a registration error.
 */
package app.fcm2;

public interface FcmTokenSync {

    void start();

    void recoverFromError();
}
