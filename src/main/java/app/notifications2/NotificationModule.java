/*
 * Dagger-style provider methods that expose one notification manager under both its source and
 * sink interfaces, plus a dismissed-notification store backed by shared preferences. Lists
 * published through the sink reach subscribers of the source only when both are handed the same
 * manager instance.
 */
package app.notifications2;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import app.preferences.PreferenceExtensionsKt;

public final class NotificationModule {
    public final NotificationSource provideNotificationSource(NotificationManager notificationManager) {
        Intrinsics.checkNotNullParameter(notificationManager, "manager");
        // Returns the argument unchanged; only its static type narrows to the source interface.
        return notificationManager;
    }

    public final NotificationSink provideNotificationSink(NotificationManager notificationManager) {
        Intrinsics.checkNotNullParameter(notificationManager, "manager");
        return notificationManager;
    }

    public final DismissedNotificationStorage provideDismissedNotificationStorage(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        // The key fixes where dismissed ids are kept; if it changes, ids written under the
        // previous key are no longer read.
        return new DismissedNotificationStore(PreferenceExtensionsKt.stringSetPreference(sharedPreferences, "dismissed_notifications"));
    }
}
