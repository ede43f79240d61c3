/*
 * Reads and writes one boolean entry of SharedPreferences under a fixed key. A null defaultValue
 * makes the entry mandatory, so getValue throws until a value has been saved. A non-null default
 * is returned for a missing key. setValue casts its argument and hands it to saveBoolean.
 */
package app.preferences;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wrapper around [SharedPreferences] for access to a single Preference of type [Boolean].
 * Without a default value, reading a key that was never written throws.
 */
public final class BooleanPreference implements Preference {

    private final SharedPreferences preferences;
    private final String key;
    private final Boolean defaultValue;

    public BooleanPreference(SharedPreferences sharedPreferences, String key, Boolean defaultValue) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(key, "key");

        this.preferences = sharedPreferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public Boolean getValue() {
        if (defaultValue == null && !preferences.contains(key)) {
            throw new IllegalArgumentException(String.format("The value for key '%s' was never set", key));
        }

        // When defaultValue is null the key was just found present, so the false fallback only
        // completes the call and is not what gets returned.
        return preferences.getBoolean(key, defaultValue == null ? false : defaultValue);
    }

    public void saveBoolean(boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public void setValue(Object value) {
        // A null or non-Boolean argument fails the cast or the unboxing with an exception before
        // anything is written.
        saveBoolean((Boolean) value);
    }
}
