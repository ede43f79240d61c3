package app.editphonenumber

import app.captcha.CaptchaChallenge
import text2.TextRef

// The one-off events of the edit-phone-number view model (see EditPhoneNumberViewModel).

/** A message to show the user once. */
internal data class AppInfoSource(val message: TextRef)

/** The server asks for a captcha before it sends the verification code. */
internal data class CaptchaRequest(val captcha: CaptchaChallenge)

/** The verification code was sent to [phoneNumber]: the PIN screen comes next. */
internal data class FlagState(val phoneNumber: String)
