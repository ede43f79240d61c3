/*
 * Requests a phone verification code. It converts the login approval status into the verification
 * library's own enum, calls verifyPhone and maps any failure into PhoneNumberAction.Result. A
 * success is returned unchanged, with its String payload.
 */
package app.result2

import app.login.ApprovalStatus
import phoneverification.PhoneVerificationAction
import phoneverification.PhoneVerificationAction.VerificationResult.CaptchaRequired
import phoneverification.PhoneVerificationAction.VerificationResult.Generic
import phoneverification.PhoneVerificationAction.VerificationResult.Interrupted
import phoneverification.PhoneVerificationAction.VerificationResult.NoConnection
import phoneverification.PhoneVerificationAction.VerificationResult.PhoneNumberInvalid
import app.resources3.ResourceIds
import text2.TextRef

internal class DefaultSendPhoneNumberAction(private val requestPhoneVerificationCodeAction: PhoneVerificationAction) :
    PhoneNumberAction {
    override suspend fun sendPhoneNumber(
        phoneNumber: String,
        status: ApprovalStatus
    ): app.util.result.Result<String, PhoneNumberAction.Result> {
        // The when has no else branch, so it covers both ApprovalStatus values. Adding a new value
        // breaks compilation here until it is mapped.
        val verificationStatus = when (status) {
            ApprovalStatus.APPROVED -> PhoneVerificationAction.ApprovalStatus.APPROVED
            ApprovalStatus.NOT_ASKED -> PhoneVerificationAction.ApprovalStatus.NOT_ASKED
        }
        return when (val result = requestPhoneVerificationCodeAction.verifyPhone(phoneNumber, verificationStatus)) {
            is app.util.result.Result.Failure -> {
                val error = result.error
                app.util.result.Result.Failure(
                    when (error) {
                        // An interruption yields Generic with a null message, while NoConnection
                        // and Generic below carry resource text.
                        Interrupted -> PhoneNumberAction.Result.Generic()
                        is NoConnection -> PhoneNumberAction.Result.Generic(TextRef.fromResource(ResourceIds.NO_CONNECTION))
                        PhoneNumberInvalid -> PhoneNumberAction.Result.PhoneNumberInvalid
                        is CaptchaRequired -> PhoneNumberAction.Result.CaptchaRequired(error.phoneNumber, error.captcha)
                        is Generic -> PhoneNumberAction.Result.Generic(TextRef.fromResource(ResourceIds.GENERIC_ERROR))
                    }
                )
            }

            is app.util.result.Result.Success -> result
        }
    }
}
