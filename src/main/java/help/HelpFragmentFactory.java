/*
 * Returns a new HelpFragment on each call, with no arguments attached.
 */
package help;

import androidx.fragment.app.Fragment;

public final class HelpFragmentFactory {
    public static final Fragment newInstance() {
        return new HelpFragment();
    }
}
