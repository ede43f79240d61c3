package app.elriro

sealed class SepaState {
    data object Loading : SepaState()

    /**
     * iban starts empty and operation Idle until the user enters data or saves.
     */
    data class Ready(
        val name: String,
        val email: String,
        val company: String,
        val iban: String = "",
        val operation: SaveState = SaveState.Idle
    ) : SepaState()

    data object Failed : SepaState()
}
