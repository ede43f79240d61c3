package app.primer

/**
 * Inputs to the primer screen; SaveChoice carries the tracking decision.
 */
sealed class PrimerAction {
    data object Initialize : PrimerAction()
    data class SaveChoice(val tracking: Boolean) : PrimerAction()
    data object ShowError : PrimerAction()
}
