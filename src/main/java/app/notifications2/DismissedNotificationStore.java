package app.notifications2;

import fz.s_2;

import java.util.Set;

import app.preferences.Preference;

/**
 * Keeps dismissed entries in one persisted string set.
 */
public final class DismissedNotificationStore implements DismissedNotificationStorage {
    private final Preference<Set<String>> persistedValue;

    public DismissedNotificationStore(Preference<Set<String>> preference) {
        s_2.g(preference, "persistedValue");
        this.persistedValue = preference;
    }

    @Override
    public Set<String> getDismissed() {
        return this.persistedValue.getValue();
    }

    @Override
    public void dismiss(String notification) {
        s_2.g(notification, "notification");
        // Reads the stored set and writes a whole new value back, replacing what was stored.
        this.persistedValue.setValue(ty.v0_2.m(getDismissed(), notification));
    }
}
