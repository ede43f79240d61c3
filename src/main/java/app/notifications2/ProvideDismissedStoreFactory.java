/*
 * Dagger factory that builds the dismissed-notification storage. Each get() fetches shared
 * preferences from its provider and passes them to the module method, which returns a new store
 * object every time. A null result is rejected via checkNotNullFromProvides.
 */
package app.notifications2;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProvideDismissedStoreFactory implements Factory<DismissedNotificationStorage> {
    private final NotificationModule module;
    private final Provider<SharedPreferences> preferencesProvider;

    public ProvideDismissedStoreFactory(NotificationModule notificationModule, Provider<SharedPreferences> preferencesProvider) {
        this.module = notificationModule;
        this.preferencesProvider = preferencesProvider;
    }

    public static ProvideDismissedStoreFactory create(NotificationModule notificationModule, Provider<SharedPreferences> preferencesProvider) {
        return new ProvideDismissedStoreFactory(notificationModule, preferencesProvider);
    }

    public static DismissedNotificationStorage provideDismissedStore(NotificationModule notificationModule, SharedPreferences sharedPreferences) {
        // checkNotNullFromProvides throws if the module method returns null, so the storage handed
        // out is never null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(notificationModule.provideDismissedNotificationStorage(sharedPreferences));
    }

    @Override // javax.inject.Provider
    public DismissedNotificationStorage get() {
        // The preferences are fetched on every call, not cached in this factory.
        return provideDismissedStore(this.module, this.preferencesProvider.get());
    }
}
