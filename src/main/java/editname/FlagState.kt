package editname

import text2.TextRef

/** One-off error event of the edit-name screen: the message to show. */
data class FlagState(val message: TextRef)
