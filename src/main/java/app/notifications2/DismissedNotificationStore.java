/*
 * Keeps dismissed notification ids in a single string-set preference. Reading returns the
 * preference's current value, and dismissing reads that set, adds one id and writes the combined
 * set back.
 */
package app.notifications2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

import app.preferences.Preference;

public final class DismissedNotificationStore implements DismissedNotificationStorage {
    private final Preference<Set<String>> persistedValue;

    public DismissedNotificationStore(Preference<Set<String>> preference) {
        Intrinsics.checkNotNullParameter(preference, "persistedValue");
        this.persistedValue = preference;
    }

    @Override
    public Set<String> getDismissed() {
        return this.persistedValue.getValue();
    }

    @Override
    public void dismiss(String notification) {
        Intrinsics.checkNotNullParameter(notification, "notification");
        // SetsKt.plus builds a new set instead of changing the one read, so the stored value is
        // replaced as a whole; dismissing an id already present writes an equal set.
        this.persistedValue.setValue(kotlin.collections.SetsKt.plus(getDismissed(), notification));
    }
}
