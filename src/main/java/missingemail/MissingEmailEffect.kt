/*
 * Outcomes for the missing-email flow: an error carrying message text, or ShowTosDialog.
 */
package missingemail

import text2.TextRef

sealed class MissingEmailEffect {
  data class Error(val message: TextRef) : MissingEmailEffect()
  data object ShowTosDialog : MissingEmailEffect()
}
