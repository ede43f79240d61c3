/*
 * Screen state going from loading to a ready form or a failure.
 */
package app.elriro

sealed class SepaState {
    data object SepaLoading : SepaState()

    /**
     * iban defaults to empty and operation to Idle, so only name, email and company are required.
     */
    data class SepaReady(
        val name: String,
        val email: String,
        val company: String,
        val iban: String = "",
        val operation: SaveState = SaveState.Idle
    ) : SepaState()

    data object SepaFailed : SepaState()
}
