/*
 * The outcome of a submit: either success or error, carrying no data.
 */
package app.primer

sealed class SubmitResult {
    data object Success : SubmitResult()

    data object Error : SubmitResult()
}
