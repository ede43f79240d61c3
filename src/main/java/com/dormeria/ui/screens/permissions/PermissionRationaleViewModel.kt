/*
 * Drives the permission rationale screen. Deferring turns on rationale suppression, while
 * requesting goes through PermissionRequester. A granted permission leads to a location settings
 * check via SettingsClientWrapper. A passed check, a denial or deferring emits on
 * onPermissionCompleted. A failed check either launches the Play services resolution or shows a
 * toast, and neither emits completion.
 */
package com.dormeria.ui.screens.permissions

import android.content.IntentSender
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.dormeria.R
import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import com.dormeria.plugins.permission.PermissionRationaleSuppression
import com.dormeria.plugins.permission.PermissionRequester
import com.dormeria.plugins.permission.PermissionResult
import com.dormeria.ui.screens.AutoDisposingViewModel
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject

class PermissionRationaleViewModel(
    private val permissionRequester: PermissionRequester,
    private val permissionRationaleSuppression: PermissionRationaleSuppression,
    private val ioScheduler: Scheduler,
    private val settingsClient: SettingsClientWrapper,
) : AutoDisposingViewModel() {

    /**
     * A PublishSubject delivers only to observers already subscribed, so a screen subscribing late
     * misses earlier completions.
     */
    private val onPermissionCompletedSubject = PublishSubject.create<Unit>()
    val onPermissionCompleted: Observable<Unit> = onPermissionCompletedSubject

    /**
     * Deferring completes the screen without requesting anything.
     */
    fun onLaterClicked() {
        permissionRationaleSuppression.setEnabled(true)
        onPermissionCompletedSubject.onNext(Unit)
    }

    fun requestPermission(activity: FragmentActivity) {
        disposables += permissionRequester
            .requestPermission(activity)
            .subscribeOn(ioScheduler)
            .doOnError {
                // Errors are only logged here, and the empty error consumer below absorbs them, so
                // a failed request emits no completion.
                if (Logger.isLoggable(Severity.ERROR)) {
                    Logger.logError(this, it.localizedMessage ?: "Request permission error", null)
                }
            }
            .subscribe({ permissionResult ->
                when (permissionResult) {
                    // Granting does not complete yet; completion waits for the settings check.
                    PermissionResult.GRANTED -> onPermissionGranted(activity)
                    PermissionResult.DENIED, PermissionResult.DENIED_FOREVER -> {
                        onPermissionCompletedSubject.onNext(Unit)
                    }
                }
            }, {})
    }

    /**
     * The check's listeners are bound to this activity.
     */
    private fun onPermissionGranted(activity: FragmentActivity) {
        disposables += settingsClient
            .checkSettings(activity)
            .subscribe(
                { onPermissionCompletedSubject.onNext(Unit) },
                { processLocationRequestFailure(it, activity) },
            )
    }

    private fun processLocationRequestFailure(e: Throwable, activity: FragmentActivity) {
        // Only the two status codes below are handled; any other code is ignored.
        when ((e as ApiException).statusCode) {
            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                if (Logger.isLoggable(Severity.INFO)) {
                    Logger.logInfo(
                        this,
                        "Location settings are not satisfied. Attempting to upgrade location settings.",
                    )
                }
                // The resolution's intent sender opens the system dialog for changing location
                // settings; its outcome goes to the activity's result callback under request code
                // 1, not to this view model.
                try {
                    val pendingIntent =
                        (e as ResolvableApiException).resolution
                    activity.startIntentSenderForResult(
                        pendingIntent.intentSender,
                        1,
                        null,
                        0,
                        0,
                        0,
                        null,
                    )
                } catch (sendEx: IntentSender.SendIntentException) {
                    if (Logger.isLoggable(Severity.WARN)) {
                        Logger.logWarn(this, "Unable to execute PendingIntent", sendEx)
                    }
                }
            }
            // No dialog can fix the settings in this case, so the user only sees a long toast.
            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                val errorMessage =
                    activity.getString(R.string.location_permission_change_unavailable)
                if (Logger.isLoggable(Severity.ERROR)) {
                    Logger.logError(this, errorMessage, null)
                }
                Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
            }
        }
    }
}
