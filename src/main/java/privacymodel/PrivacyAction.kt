package privacymodel

import app.settings.model.NavigationTarget

/**
 * The navigation changes of the privacy store, reduced by StationStateRegistrar.
 */
sealed class PrivacyAction : NavigationTarget() {
    data object Reset : PrivacyAction()

    data object Set : PrivacyAction()
}
