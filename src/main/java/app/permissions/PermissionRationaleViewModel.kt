/*
 * Runs the location prompt flow: it records that the permission rationale was dismissed, then asks
 * for location permission and, if granted, checks the device location settings. Outcomes reach
 * observers through settingsResult as a bare Unit. It emits when the user picks later, when
 * permission is denied and when the settings check succeeds. A settings failure either launches
 * the system resolution dialog or shows a toast, and neither of these emits, so observers hear
 * nothing until something else triggers.
 */
package app.permissions

import android.content.IntentSender
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.location.actions.PermissionRequester
import app.location.actions.RationaleSuppressor
import app.logging.Logger
import app.resources3.ResourceIds
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsStatusCodes
import kotlinx.coroutines.launch
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject

/**
 * The permission rationale view model responsible for handling the permission check to set up
 * location updates. It will check whether the user has given permission to use location services.
 * On top of that it will also check that the device settings on location are set up correct before
 * setting up the location updates.
 */
class DefaultPermissionRationaleViewModel(
    private val requestLocationPermissionAction: PermissionRequester,
    private val suppressPermissionRationaleAction: RationaleSuppressor,
    private val settingsClient: LocationSettingsChecker
) : LocationPromptViewModel() {

    /**
     * A PublishSubject does not replay, so an observer that subscribes after an emission misses
     * it.
     */
    private val permissionSubject = PublishSubject.create<Unit>()

    override val settingsResult: Observable<Unit> = permissionSubject

    /**
     * Suppression runs before the emission inside the same coroutine, so an observer reacting to
     * the emission sees the rationale already suppressed.
     */
    override fun onLaterClicked() {
        viewModelScope.launch {
            suppressPermissionRationaleAction.suppressRationale()
            permissionSubject.onNext(Unit)
        }
    }

    override fun requestPermission(activity: FragmentActivity) {
        viewModelScope.launch {
            suppressPermissionRationaleAction.suppressRationale()
            // The rationale is suppressed before the permission request starts, whichever result
            // comes back.
            when (requestLocationPermissionAction.requestPermission(activity)) {
                is PermissionRequester.RationaleResult.GrantedResult -> checkLocationSettings(activity)
                is PermissionRequester.RationaleResult.DeniedResult -> permissionSubject.onNext(Unit)
            }
        }
    }

    private fun checkLocationSettings(activity: FragmentActivity) {
        // The subscription is kept in the inherited disposables collection rather than dropped.
        disposables.plusAssign(settingsClient.checkSettings(activity).subscribe({
            permissionSubject.onNext(Unit)
        }, {
            handleSettingsFailure(it, activity)
        }))
    }

    private fun handleSettingsFailure(throwable: Throwable, activity: FragmentActivity) {
        val apiException = throwable as ApiException
        val statusCode = apiException.statusCode

        // Only these two status codes are handled; any other status code ends the flow silently,
        // with no emission and no message.
        when (statusCode) {
            CommonStatusCodes.RESOLUTION_REQUIRED ->
                try {
                    Logger.info(this, "Location settings are not satisfied. Attempting to upgrade location settings.")
                    val resolvableApiException = throwable as ResolvableApiException
                    val resultLocation = resolvableApiException.getResolution()
                    // The resolution dialog's result is delivered to the activity with request
                    // code 1, not to this view model, so nothing is emitted on this path.
                    activity.startIntentSenderForResult(
                            resultLocation.intentSender,
                            1, null, 0, 0, 0, null
                    )
                } catch (e: IntentSender.SendIntentException) {
                    Logger.warn(this, "Unable to execute PendingIntent", e)
                }
            // The user cannot fix the settings from here, so the error is logged and shown as a
            // long toast instead of being resolved.
            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                val errorMessage = activity.getString(ResourceIds.settings_change_unavailable)
                Logger.error(this, errorMessage, null)
                Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
            }
        }
    }
}
