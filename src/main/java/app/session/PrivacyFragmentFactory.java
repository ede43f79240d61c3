/*
 * Creates a new UserPrivacyFragment on each call and returns it typed as a plain Fragment.
 */
package app.session;

import androidx.fragment.app.Fragment;

public final class PrivacyFragmentFactory {
    public static final Fragment createFragment() {
        return (Fragment) (new UserPrivacyFragment());
    }
}
