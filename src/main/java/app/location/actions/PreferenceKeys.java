/*
 * Returns one constant string for use as a preference key.
 */
package app.location.actions;

public final class PreferenceKeys {
    public final String getSuppressRationaleKey() {
        return "suppressPermissionRationale";
    }
}
