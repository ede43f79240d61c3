package pincode

import text2.TextRef

/** An error to show on the PIN code screen. */
data class PhoneNumberErrorEvent(val error: TextRef)

/** The support address to write to, when no SMS arrived. */
data class SupportEmailEvent(val email: String)
