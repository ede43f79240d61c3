package app.error

import text2.TextRef

// The failures RequestPhoneCallAction reports besides Result.Success.

/** The request failed; message, when there is one, says why. */
data class UnknownError(val message: TextRef?) : RequestPhoneCallAction.Result()

/** The request could not reach the server. */
data object ConnectivityError : RequestPhoneCallAction.Result()
