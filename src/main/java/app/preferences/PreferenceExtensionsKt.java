/*
 * Static factories that wrap a SharedPreferences instance and a key in the matching Preference
 * wrapper, one factory per value type. Each rejects a null receiver or key before constructing
 * anything. Each call returns a new wrapper, so two wrappers for the same key share only the
 * underlying SharedPreferences.
 */
package app.preferences;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class PreferenceExtensionsKt {
    public static final Preference<String> stringPreference(SharedPreferences $this$stringPreference, String key) {
        Intrinsics.checkNotNullParameter($this$stringPreference, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        return (Preference<String>) new StringPreference($this$stringPreference, key);
    }

    /**
     * defaultValue may be null, and then getValue on the result throws until the key has been
     * written.
     */
    public static final Preference<Boolean> booleanPreference(SharedPreferences $this$booleanPreference, String key, Boolean defaultValue) {
        Intrinsics.checkNotNullParameter($this$booleanPreference, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        return (Preference<Boolean>) new BooleanPreference($this$booleanPreference, key, defaultValue);
    }

    public static final Preference<Set<String>> stringSetPreference(SharedPreferences $this$stringSetPreference, String key) {
        Intrinsics.checkNotNullParameter($this$stringSetPreference, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        return (Preference<Set<String>>) new StringSetPreference($this$stringSetPreference, key);
    }
}
