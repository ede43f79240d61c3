/*
 * Lists three confirmation outcomes; only ConfirmError carries an optional message.
 */
package addcard

import text2.TextRef

sealed class ConfirmOutcome {

  data object StripeConfirmationFailure : ConfirmOutcome()

  data object ConfirmSuccess : ConfirmOutcome()

  data class ConfirmError(val error: TextRef? = null) : ConfirmOutcome()

}
