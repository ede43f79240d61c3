package app.permissions;

import androidx.fragment.app.FragmentActivity;
import nx.u_2;
import sy.Unit;

/**
 * Checks location settings in the context of the given activity.
 */
public interface LocationSettingsChecker {
    u_2<Unit> checkSettings(FragmentActivity activity);
}
