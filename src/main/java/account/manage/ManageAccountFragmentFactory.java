/*
 * Creates a new ManageAccountFragment on each call; createFragment just delegates to create, so
 * both behave identically.
 */
package account.manage;

import androidx.fragment.app.Fragment;

public final class ManageAccountFragmentFactory {

    public static final Fragment create() {
        return new ManageAccountFragment();
    }

    /** The name the router calls. */
    public static final Fragment createFragment() {
        return create();
    }
}
