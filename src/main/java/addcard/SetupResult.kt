/*
 * Setup yields an error with optional message, or a suspend action run on a Fragment.
 */
package addcard

import androidx.fragment.app.Fragment
import text2.TextRef

sealed class SetupResult {

  data class SetupError(val error: TextRef? = null) : SetupResult()

  data class SetupSuccess(val confirmSetup: suspend (Fragment) -> Unit) : SetupResult()

}
