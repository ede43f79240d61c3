/*
 * Adapts TextWatcher to two optional lambdas: one gets the text on each change, the other gets the
 * Editable afterwards. beforeTextChanged does nothing.
 */
package app.ui.ext

import android.text.Editable
import android.text.TextWatcher

class SimpleTextWatcher(
        private val whenTextChanged: ((text: CharSequence) -> Unit) = {},
        private val onAfterTextChanged: ((Editable?) -> Unit) = {}
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        onAfterTextChanged(s)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null text is passed on as an empty string.
        whenTextChanged(s ?: "")
    }
}
