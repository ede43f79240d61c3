/*
 * Creates the support contact screen; every call returns a new ContactOptionsFragment.
 */
package contact;

import androidx.fragment.app.Fragment;

public final class ContactFragmentFactory {

    public static final Fragment create() {
        return new ContactOptionsFragment();
    }
}
