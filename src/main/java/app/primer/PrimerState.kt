package app.primer

/**
 * A closed set of primer screen states; the nested error and success objects extend PrimerState
 * directly, not the state they sit inside.
 */
sealed class PrimerState {

    data object PrivacyPolicyState : PrimerState() {
        data object PrivacyPolicyError : PrimerState()
        data class PrivacyPolicySuccess(val privacyPolicyUrl: String?) : PrimerState()
    }

    data class TrackingChoiceState(val tracking: Boolean) : PrimerState() {
        data object TrackingChoiceError : PrimerState()
        data object TrackingChoiceSuccess : PrimerState()
    }
}
