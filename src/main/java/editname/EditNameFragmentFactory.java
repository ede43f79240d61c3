/*
 * Creates a new edit-name fragment, with no arguments, for callers that only need a Fragment.
 */
package editname;

import androidx.fragment.app.Fragment;

public final class EditNameFragmentFactory {
    public static final Fragment create() {
        return new EditNameFragment();
    }
}
