/*
 * Dagger factory that exposes the notification manager as a sink. Each get() obtains a manager
 * from its provider and routes it through the module method, which returns it unchanged. Whether
 * published lists reach source subscribers depends on that provider handing out the same manager
 * the source factory receives.
 */
package app.notifications2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProvideNotificationSinkFactory implements Factory<NotificationSink> {
    private final NotificationModule module;
    private final Provider<NotificationManager> managerProvider;

    public ProvideNotificationSinkFactory(NotificationModule notificationModule, Provider<NotificationManager> managerProvider) {
        this.module = notificationModule;
        this.managerProvider = managerProvider;
    }

    public static ProvideNotificationSinkFactory create(NotificationModule notificationModule, Provider<NotificationManager> managerProvider) {
        return new ProvideNotificationSinkFactory(notificationModule, managerProvider);
    }

    public static NotificationSink provideSink(NotificationModule notificationModule, NotificationManager notificationManager) {
        // Fails fast with an exception if the module method ever returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(notificationModule.provideNotificationSink(notificationManager));
    }

    @Override // javax.inject.Provider
    public NotificationSink get() {
        return provideSink(this.module, this.managerProvider.get());
    }
}
