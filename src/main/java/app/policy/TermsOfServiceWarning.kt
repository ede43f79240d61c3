/*
 * Picks one of two singleton behaviours for a Terms of Service warning. The enabled variant shows
 * a NewTermsDialog on the given FragmentManager, and the disabled variant shows nothing, only
 * logging a warning when WARN is loggable.
 */
package app.policy

import androidx.fragment.app.FragmentManager
import app.legal.NewTermsDialog
import app.logging.LogLevel
import app.logging.Logger

/**
 * Governs displaying Terms of Service warnings.
 */
sealed class TermsOfServiceWarning {
	abstract fun showWarning(supportFragmentManager: FragmentManager)

	data object TermsOfServiceEnabled : TermsOfServiceWarning() {
		override fun toString(): String = "Enabled"

		override fun showWarning(supportFragmentManager: FragmentManager) {
			// The fixed "new-tos" tag lets code find this dialog later through the
			// FragmentManager's findFragmentByTag.
			NewTermsDialog.create().show(
				supportFragmentManager,
				"new-tos"
			)
		}
	}

	data object TermsOfServiceDisabled : TermsOfServiceWarning() {
		override fun toString(): String = "Disabled"

		override fun showWarning(supportFragmentManager: FragmentManager) {
			if (Logger.isLoggable(LogLevel.WARN)) {
				Logger.logWarning(
					this,
					"Attempted to show a Terms of Service " +
							"Warning on an activity where Terms of Service Warnings are disabled",
					null
				)
			}
		}
	}
}
