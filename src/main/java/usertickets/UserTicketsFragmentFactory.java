/*
 * Creates a new UserTicketsFragment on each call; nothing is cached.
 */
package usertickets;

import androidx.fragment.app.Fragment;

public final class UserTicketsFragmentFactory {

    public static final Fragment createFragment() {
        return new UserTicketsFragment();
    }
}
