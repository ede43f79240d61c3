/*
 * Creates a new ReferralsPromptFragment on each call and returns it as a plain Fragment.
 */
package app.referrals.ui;

import androidx.fragment.app.Fragment;

public final class ReferralsPromptFragmentFactory {

    public static final Fragment createFragment() {
        return new ReferralsPromptFragment();
    }
}
