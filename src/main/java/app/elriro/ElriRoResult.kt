/*
 * Outcome holding a name, email and company, or a data-free failure.
 */
package app.elriro

sealed class ElriRoResult {
    data class ElriRoSuccess(
        val name: String,
        val email: String,
        val company: String
    ) : ElriRoResult()

    data object ElriRoFailure : ElriRoResult()
}
