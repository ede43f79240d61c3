/*
 * Wraps one String entry of SharedPreferences under a fixed key; getValue yields null when the key
 * was never written.
 */
package app.preferences;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wrapper around [SharedPreferences] for access to a single preference of Type [String].
 */
public final class StringPreference implements Preference<String> {

    private final SharedPreferences preferences;
    private final String key;

    public StringPreference(SharedPreferences sharedPreferences, String key) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(key, "key");

        this.preferences = sharedPreferences;
        this.key = key;
    }

    @Override
    public String getValue() {
        return preferences.getString(key, null);
    }

    @Override
    public void setValue(String value) {
        // apply updates the in-memory value at once and writes to disk in the background; under
        // the Editor contract a null value removes the key.
        preferences.edit().putString(key, value).apply();
    }
}
