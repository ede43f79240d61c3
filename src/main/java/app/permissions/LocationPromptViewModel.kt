package app.permissions

import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable

/**
 * [LocationPrompt] under the names the permission rationale view model implements: the settings
 * result stream, "later" and the permission request.
 */
abstract class LocationPromptViewModel : LocationPrompt() {
    abstract val settingsResult: Observable<Unit>

    abstract fun onLaterClicked()

    abstract fun requestPermission(activity: FragmentActivity)

    override fun observeSettingsResult(): Observable<Unit> = settingsResult

    /** The "later" button: no permission is requested. */
    override fun requestLocation() = onLaterClicked()

    /** The grant button: asks for the permission, then checks the location settings. */
    override fun showSettingsPrompt(activity: FragmentActivity) = requestPermission(activity)
}
