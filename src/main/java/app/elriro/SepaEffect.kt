/*
 * One-off effects: a suspend block run against a Fragment, or an error message.
 */
package app.elriro

import androidx.fragment.app.Fragment
import text2.TextRef

sealed class SepaEffect {
    class SepaEffectBlock(val block: suspend (Fragment) -> Unit) : SepaEffect()

    data class SepaEffectError(val message: TextRef) : SepaEffect()
}
