/*
 * Builds a new EditPhoneNumberFragment on every call; createFragment simply delegates to create.
 */
package app.editphonenumber;

import androidx.fragment.app.Fragment;

public final class EditPhoneNumberFragmentFactory {
    public static final Fragment create() {
        return new EditPhoneNumberFragment();
    }

    /** The name the router calls. */
    public static final Fragment createFragment() {
        return create();
    }
}
