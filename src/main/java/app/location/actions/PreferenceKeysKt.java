/*
 * Static provider for the key string; it throws if PreferenceKeys returns null.
 */
package app.location.actions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PreferenceKeysKt implements Factory<String> {
    public static String provideSuppressKey(PreferenceKeys preferenceKeys) {
        return Preconditions.checkNotNullFromProvides(preferenceKeys.getSuppressRationaleKey());
    }
}
