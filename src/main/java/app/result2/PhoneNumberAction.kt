/*
 * Defines the contract for sending a phone number for verification: success carries a String and
 * failure is one of three Result kinds.
 */
package app.result2

import app.captcha.CaptchaChallenge
import app.login.ApprovalStatus
import text2.TextRef

interface PhoneNumberAction {

    suspend fun sendPhoneNumber(phoneNumber: String, status: ApprovalStatus): app.util.result.Result<String, Result>

    sealed interface Result {
        data object PhoneNumberInvalid : Result
        data class CaptchaRequired(
            val phoneNumber: String,
            val captcha: CaptchaChallenge
        ) : Result

        // message is null when no text is given, as for an interrupted request.
        data class Generic(val message: TextRef? = null) : Result
    }
}
