/*
 * Dagger factory that exposes the notification manager as a source. Each get() takes a manager
 * from its provider and passes it through the module method, which hands it back unchanged.
 * Subscribers only see lists published through a sink built on that same manager instance.
 */
package app.notifications2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProvideNotificationSourceFactory implements Factory<NotificationSource> {
    private final NotificationModule module;
    private final Provider<NotificationManager> managerProvider;

    public ProvideNotificationSourceFactory(NotificationModule notificationModule, Provider<NotificationManager> managerProvider) {
        this.module = notificationModule;
        this.managerProvider = managerProvider;
    }

    public static ProvideNotificationSourceFactory create(NotificationModule notificationModule, Provider<NotificationManager> managerProvider) {
        return new ProvideNotificationSourceFactory(notificationModule, managerProvider);
    }

    public static NotificationSource provideSource(NotificationModule notificationModule, NotificationManager notificationManager) {
        // Throws if the module method returns null, so callers never receive a null source.
        return dagger.internal.Preconditions.checkNotNullFromProvides(notificationModule.provideNotificationSource(notificationManager));
    }

    @Override // javax.inject.Provider
    public NotificationSource get() {
        return provideSource(this.module, this.managerProvider.get());
    }
}
