package app.policy

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.logging.LogLevel
import app.logging.Logger
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.security.ProviderInstaller
import java.lang.ref.WeakReference

/**
 * Checks that the security provider is up to date before the app makes network calls.
 */
sealed class SecurityProviderUpdate {
	/** Starts the provider check for [activity], once until [detach] is called. */
	abstract fun attach(activity: AppCompatActivity)

	/** Lets the next [attach] start a new provider check. */
	abstract fun detach()

	data object ProviderUpToDate :
		SecurityProviderUpdate(),
		ProviderInstaller.ProviderInstallListener {
		override fun toString(): String = "Enabled"

		private var needsRegistration: Boolean = true
		// A weak reference keeps this singleton from holding a finished activity in memory.
		private var activityRef: WeakReference<AppCompatActivity>? = null

		// This is a data object, so the flag and the reference are shared by every activity that
		// calls attach.
		override fun attach(activity: AppCompatActivity) {
			if (needsRegistration) {
				// A later attach with another activity keeps this reference until detach re-arms
				// registration.
				activityRef = WeakReference(activity)
				ProviderInstaller.installIfNeededAsync(activity, this)
			}
			needsRegistration = false
		}

		override fun detach() {
			needsRegistration = true
		}

		override fun onProviderInstalled() {
			if (Logger.isLoggable(LogLevel.DEBUG)) {
				Logger.info(this, "Provider is up-to-date, app can make secure network calls.")
			}
		}

		override fun onProviderInstallFailed(
			requestCode: Int,
			intent: Intent?,
		) {
			val googleApiAvailability = GoogleApiAvailability.getInstance()

			// If the error is recoverable, display the Google Play error dialog
			// if the parent activity is still around. Otherwise, bail.
			if (googleApiAvailability.isUserResolvableError(requestCode)) {
				// If the activity is gone or finishing, no dialog is shown and nothing is thrown.
				activityRef?.get()?.also { activity ->
					if (!activity.isFinishing) {
						googleApiAvailability.showErrorDialogFragment(
							activity,
							requestCode,
							509,
							::onErrorDialogDismissed,
						)
					}
				}
				// For a recoverable code, failure waits until the dialog is dismissed.
				return
			}
			failSecurityProvider()
		}

		private fun onErrorDialogDismissed(di: DialogInterface) {
			failSecurityProvider()
		}

		private fun failSecurityProvider() {
			throw SecurityException("HTTP Security Provider not up-to-date")
		}
	}

	internal companion object SecurityProviderUpdateFactory
}
