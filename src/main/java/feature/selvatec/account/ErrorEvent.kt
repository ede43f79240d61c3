package feature.selvatec.account

import text2.TextRef

/** A failure message the account screen shows once. */
data class ErrorEvent(val errorMessage: TextRef)
