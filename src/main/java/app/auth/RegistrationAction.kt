/*
 * Declares a registration call taking a phone number and PIN and returning one of a closed set of
 * outcomes.
 */
package app.auth

import text2.TextRef

interface RegistrationAction {
    sealed class RegistrationResult {
        data object ConnectivityError : RegistrationResult()
        data object PhoneNumberTaken : RegistrationResult()

        /**
         * AllClear and NotRegistered share this parent, so one is-check matches both.
         */
        sealed class ClearanceStatus : RegistrationResult() {
            data object AllClear : ClearanceStatus()
            data object NotRegistered : ClearanceStatus()
        }

        /**
         * The message may be null.
         */
        data class UnknownError(val message: TextRef?) : RegistrationResult()
    }

    suspend fun register(
        phoneNumber: String,
        pinCode: String
    ): RegistrationResult
}
