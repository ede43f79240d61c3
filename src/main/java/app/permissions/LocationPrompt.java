/*
 * Contract for a scoped view model that requests location, streams settings-check results and
 * shows a settings prompt.
 */
package app.permissions;

import androidx.fragment.app.FragmentActivity;
import app.ui.base.ScopedViewModel;
import io.reactivex.Observable;
import kotlin.Unit;

public abstract class LocationPrompt extends ScopedViewModel {
    abstract public void requestLocation();

    abstract public Observable<Unit> observeSettingsResult();

    abstract public void showSettingsPrompt(FragmentActivity activity);
}
