/*
 * A closed set of primer actions; only saving a choice carries data, the tracking flag.
 */
package app.primer

sealed class PrimerAction {
    data object PrimerActionInitialize : PrimerAction()
    data class PrimerActionSaveChoice(val tracking: Boolean) : PrimerAction()
    data object PrimerActionShowError : PrimerAction()
}
