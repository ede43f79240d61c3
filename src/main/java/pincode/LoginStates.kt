@file:JvmName("LoginStates")

package pincode

import app.captcha.CaptchaChallenge

// Kotlin forms of the LoginState constructor (for the initial state, which starts with a countdown)
// and copy, with the parameter names the view model passes.

internal fun LoginState(
    phoneNumber: String,
    pin: String,
    isAuthenticating: Boolean,
    isRequestingCode: Boolean,
    isRequestingSupport: Boolean,
    isSendingCaptcha: Boolean,
    resendStatus: PinCodeHintState.Countdown,
    countdownShowed: Int,
    captcha: CaptchaChallenge?,
): LoginState = LoginState(
    phoneNumber, pin, isAuthenticating, isRequestingSupport, isRequestingCode, isSendingCaptcha,
    resendStatus as PinCodeHintState, countdownShowed, captcha
)

/** Marks a copy argument that was not passed, as null is a value for captcha. */
private object Keep

/**
 * Copies the state, replacing only the values passed: each one left out sets its bit of the
 * default-argument mask of LoginState.copy, which keeps the old value.
 */
internal fun LoginState.copy(
    phoneNumber: String? = null,
    pin: String? = null,
    isAuthenticating: Boolean? = null,
    isRequestingCode: Boolean? = null,
    isRequestingSupport: Boolean? = null,
    isSendingCaptcha: Boolean? = null,
    resendStatus: PinCodeHintState? = null,
    countdownShowed: Int? = null,
    captcha: Any? = Keep,
): LoginState {
    var mask = 0
    if (phoneNumber == null) mask = mask or 1
    if (pin == null) mask = mask or 2
    if (isAuthenticating == null) mask = mask or 4
    if (isRequestingSupport == null) mask = mask or 8
    if (isRequestingCode == null) mask = mask or 16
    if (isSendingCaptcha == null) mask = mask or 32
    if (resendStatus == null) mask = mask or 64
    if (countdownShowed == null) mask = mask or 128
    if (captcha === Keep) mask = mask or 256
    return LoginState.copy(
        this, phoneNumber, pin, isAuthenticating ?: false, isRequestingSupport ?: false,
        isRequestingCode ?: false, isSendingCaptcha ?: false, resendStatus, countdownShowed ?: 0,
        captcha as? CaptchaChallenge, mask, null
    )
}
