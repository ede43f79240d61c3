/*
 * Contract for getting the support email address, as Success with an address, a generic Failure,
 * or a ConnectivityError.
 */
package app.supportemail

interface SupportEmailAddressAction {

    suspend fun getSupportEmailAddress(): SupportEmailAddressResult

    sealed class SupportEmailAddressResult {
        data class Success(val email: String) : SupportEmailAddressResult()
        data object Failure : SupportEmailAddressResult()
        data object ConnectivityError : SupportEmailAddressResult()
    }
}
