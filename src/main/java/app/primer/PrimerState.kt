package app.primer

sealed class PrimerState {

    /**
     * Nested Error and Success results extend PrimerState directly, not their parent step.
     */
    data object Initialize : PrimerState() {
        data object Error : PrimerState()
        data class Success(val privacyPolicyUrl: String?) : PrimerState()
    }

    data class SaveChoice(val tracking: Boolean) : PrimerState() {
        data object Error : PrimerState()
        data object Success : PrimerState()
    }
}
