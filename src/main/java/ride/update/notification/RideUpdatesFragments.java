/*
 * Returns a new RideUpdatesFragment on each call.
 */
package ride.update.notification;

import androidx.fragment.app.Fragment;

public final class RideUpdatesFragments {

    public static final Fragment newFragment() {
        return new RideUpdatesFragment();
    }
}
