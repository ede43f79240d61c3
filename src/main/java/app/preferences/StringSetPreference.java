/*
 * Wraps one Set<String> entry of SharedPreferences under a fixed key. A missing key reads as an
 * empty set rather than null. setValue(Object) casts its argument and forwards it to the typed
 * setter, which rejects null.
 */
package app.preferences;

import android.content.SharedPreferences;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

/**
 * Wrapper around [SharedPreferences] for access to a single Preference of type [Set] of [String]s.
 */
public final class StringSetPreference implements Preference {

    private final SharedPreferences preferences;
    private final String key;

    public StringSetPreference(SharedPreferences sharedPreferences, String key) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(key, "key");

        this.preferences = sharedPreferences;
        this.key = key;
    }

    @Override
    public Set<String> getValue() {
        Set<String> stringSet = preferences.getStringSet(key, SetsKt.emptySet());
        // getStringSet is declared nullable, so this check turns an unexpected null into an
        // exception instead of handing it to callers.
        Intrinsics.checkNotNull(stringSet);

        return stringSet;
    }

    public void setValue(Set<String> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        preferences.edit().putStringSet(key, value).apply();
    }

    @Override
    public void setValue(Object value) {
        setValue((Set) value);
    }
}
