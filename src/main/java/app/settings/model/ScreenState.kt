package app.settings.model

import privacymodel.PrivacyState
import privacymodel.SwitchConfig
import text2.TextRef

/**
 * The privacy store's state: Idle until the settings load, Loaded with the four switches, or
 * completed (RegistrationAction) with an optional error text, after which the screen closes.
 */
sealed class ScreenState : PrivacyState {

    data object Idle : ScreenState()

    data class Loaded(
        val privacyPolicyUrl: String?,
        val userVersion: Int,
        val userEmail: String?,
        val receipt: SwitchConfig?,
        val newsletter: SwitchConfig?,
        val marketing: SwitchConfig?,
        /** True when marketing is on while its notifications are off: the screen shows a note. */
        val isMarketingNotificationsEnabled: Boolean,
        val tracking: SwitchConfig?,
        val isRideUpdatesEnabled: Boolean
    ) : ScreenState(), PrivacyState.Ready {
        // The names the delegates and the view model read the same fields under.
        val version: Int get() = userVersion
        // Stored (not computed) so the newsletter delegate's null checks smart-cast them.
        val newsletterId: String? = userEmail
        val toggle: SwitchConfig? = newsletter
        val pendingAction: String? = userEmail
        val marketingOn: Boolean get() = isMarketingNotificationsEnabled
        val firstConnection: Connection? get() = marketing
        val secondConnection: Connection? get() = newsletter
        val thirdConnection: Connection? get() = receipt
        val fourthConnection: Connection? get() = tracking
        val isChecked: Boolean get() = isRideUpdatesEnabled
        val isActive: Boolean get() = isMarketingNotificationsEnabled
        val stationName: String? get() = privacyPolicyUrl
    }

    /** The screen is done; [text] is the error to show, if any. */
    sealed class RegistrationAction(val text: TextRef?) : ScreenState()

    open class Error(message: TextRef? = null) : RegistrationAction(message) {
        val message: TextRef? get() = text

        override fun equals(other: Any?): Boolean = other is Error && other.text == text

        override fun hashCode(): Int = text?.hashCode() ?: 0

        override fun toString(): String = "Error(message=$text)"
    }
}
