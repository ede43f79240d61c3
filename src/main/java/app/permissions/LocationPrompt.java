package app.permissions;

import androidx.fragment.app.FragmentActivity;
import app.ui.base.ScopedViewModel;
import nx.o_2;
import sy.Unit;

/**
 * Requests location, reports the settings result and shows the settings prompt for an activity.
 */
public abstract class LocationPrompt extends ScopedViewModel {
    abstract public void requestLocation();

    abstract public o_2<Unit> observeSettingsResult();

    abstract public void showSettingsPrompt(FragmentActivity activity);
}
