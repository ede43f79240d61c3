package app.location.actions;

import lx.Factory;
import lx.Preconditions;

public abstract class PreferenceKeysKt implements Factory<String> {
    /**
     * Returns the fixed key, which is identical on every call.
     */
    public static String provideSuppressKey(PreferenceKeys preferenceKeys) {
        return Preconditions.e(preferenceKeys.getSuppressRationaleKey());
    }
}
