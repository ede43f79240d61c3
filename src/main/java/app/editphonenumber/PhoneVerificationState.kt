/*
 * Sealed hierarchy of phone verification states: Init, NotVerified, Verifying and
 * VerifyingCaptcha, the last two holding captcha challenges. The base-class properties read
 * NotVerified fields through safe casts, so any other state yields an empty hint and no invalid
 * flag.
 */
package app.editphonenumber

import app.captcha.CaptchaChallenge

sealed class PhoneVerificationState {

    val isNotVerified: Boolean get() = this is NotVerified
    val phoneNumberHintOrEmpty get() = (this as? NotVerified)?.phoneNumberHint ?: ""

    val isOtherThanNotVerified: Boolean get() = !isNotVerified

    val hasInvalidPhoneNumber: Boolean get() = (this as? NotVerified)?.isPhoneNumberInvalid ?: false

    /**
     * The type check smart-casts this, so phoneNumberHint resolves; e.g. hint "555" with input
     * "555" or "  " returns false.
     */
    fun shouldUpdatePhoneNumber(newPhoneNumber: String): Boolean = this is NotVerified &&
            !newPhoneNumber.isBlank() &&
            phoneNumberHint != newPhoneNumber

    data object Init : PhoneVerificationState()

    data class NotVerified(
        val phoneNumber: String = "",
        val phoneNumberHint: String,
        val isPhoneNumberInvalid: Boolean = false
    ) : PhoneVerificationState()

    data class Verifying(
        val phoneNumber: String,
        val phoneNumberHint: String,
        val captcha: CaptchaChallenge? = null
    ) : PhoneVerificationState()

    data class VerifyingCaptcha(
        val phoneNumber: String,
        val phoneNumberHint: String,
        val registeredNumber: String,
        val captcha: CaptchaChallenge
    ) : PhoneVerificationState()
}
