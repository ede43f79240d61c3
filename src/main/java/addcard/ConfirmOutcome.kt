package addcard

import text2.TextRef

sealed class ConfirmOutcome {

  data object StripeConfirmationFailure : ConfirmOutcome()

  data object Success : ConfirmOutcome()

  /**
   * Unlike StripeConfirmationFailure, this can carry optional error text.
   */
  data class Error(val error: TextRef? = null) : ConfirmOutcome()

}
