package app.elriro

sealed class ElriRoResult {
    data class Success(
        val name: String,
        val email: String,
        val company: String
    ) : ElriRoResult()

    /**
     * Carries no reason, so every failure looks the same to callers.
     */
    data object Failure : ElriRoResult()
}
