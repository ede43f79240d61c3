package app.policy

import app.navigation2.AuthenticationScreen
import app.navigator.FragmentHost
import app.resources3.ResourceIds
import text2.TextRef

/**
 * Controls the Terms of Service message and navigation to the authentication screen.
 * When enabled, a message is shown and navigation goes to the authentication screen.
 */
sealed class TermsOfServiceNavigation {
	abstract fun onShowMessage(showMessage: (TextRef) -> Unit)

	abstract fun navigate(navigator: FragmentHost)

	data object NavigationEnabled : TermsOfServiceNavigation() {
		override fun toString(): String = "Enabled"

		override fun navigate(navigator: FragmentHost) {
			// This registers AuthenticationScreen through addCallback on the navigator instead of
			// switching screens here.
			navigator.addCallback(AuthenticationScreen.INSTANCE)
		}

		// The caller receives an unresolved resource-backed TextRef.
		override fun onShowMessage(showMessage: (TextRef) -> Unit) {
			showMessage(
				TextRef.fromResource(ResourceIds.termsOfServiceMessage)
			)
		}
	}

	data object NavigationDisabled : TermsOfServiceNavigation() {
		override fun toString(): String = "Disabled"

		/**
		 * Disabled does nothing: the navigator is untouched and showMessage is never invoked.
		 */
		override fun navigate(navigator: FragmentHost) {
		}

		override fun onShowMessage(showMessage: (TextRef) -> Unit) {
		}
	}
}
