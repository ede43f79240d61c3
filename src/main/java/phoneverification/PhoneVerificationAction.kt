/*
 * Declares the contract for verifying a phone number. Success yields a String, and failure is one
 * of a closed set of outcomes, one of which carries the phone number together with a captcha
 * challenge.
 */
package phoneverification

import app.captcha.CaptchaChallenge
import app.util.result.Result

interface PhoneVerificationAction {

    suspend fun verifyPhone(
        phoneNumber: String,
        approvalStatus: ApprovalStatus,
    ): Result<String, VerificationResult>

    sealed class VerificationResult {
        data object PhoneNumberInvalid : VerificationResult()
        data class CaptchaRequired(
            val phoneNumber: String,
            val captcha: CaptchaChallenge,
        ) : VerificationResult()

        data object NoConnection : VerificationResult()
        data object Interrupted : VerificationResult()
        data object Generic : VerificationResult()
    }

    enum class ApprovalStatus {
        APPROVED, NOT_ASKED;

        /**
         * APPROVED maps to true and NOT_ASKED to null, so the result is a nullable Boolean that is
         * never false.
         */
        fun toBoolean() = when (this) {
            APPROVED -> true
            NOT_ASKED -> null
        }
    }
}
