package app.vouchers

import text2.TextRef

/** Asks the screen to show [message] in a dialog. */
internal data class ShowErrorEvent(val message: TextRef)
