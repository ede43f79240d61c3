package app.login

import app.captcha.CaptchaChallenge
import text2.TextRef

/** One-shot events of the phone-number screen. */
internal sealed interface PhoneNumberEvent {
    /** The number was accepted; the PIN code screen opens for it. */
    data class CaptchaId(val captchaId: String) : PhoneNumberEvent
    data class ShowError(val message: TextRef) : PhoneNumberEvent
    /** The number was refused as invalid. */
    data object Completed : PhoneNumberEvent
    data class OpenUrl(val url: String) : PhoneNumberEvent
    /** A captcha must be solved before the number is accepted. */
    data class Dialog(val challenge: CaptchaChallenge) : PhoneNumberEvent
}
