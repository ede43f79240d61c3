/*
 * Checks location settings for an activity, emitting one Unit or an error.
 */
package app.permissions;

import androidx.fragment.app.FragmentActivity;
import io.reactivex.Single;
import kotlin.Unit;

public interface LocationSettingsChecker {
    Single<Unit> checkSettings(FragmentActivity activity);
}
