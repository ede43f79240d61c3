/*
 * Dagger factory for the notification manager. The factory itself is a lazily created singleton
 * held in a nested class, while each get() builds a fresh manager that shares no state with
 * earlier ones.
 */
package app.notifications2;

import dagger.internal.Factory;

public final class NotificationManagerFactory implements Factory<NotificationManager> {

    private static final class FactoryHolder {
        private static final NotificationManagerFactory INSTANCE = new NotificationManagerFactory();
    }

    public static NotificationManagerFactory create() {
        return FactoryHolder.INSTANCE;
    }

    public static NotificationManager newInstance() {
        return new NotificationManager();
    }

    @Override // javax.inject.Provider
    public NotificationManager get() {
        return newInstance();
    }
}
