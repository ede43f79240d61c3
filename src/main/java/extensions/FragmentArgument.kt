package extensions

import android.widget.TextView
import app.ui.ext.FragmentArgumentDelegate
import app.ui.ext.addTextChangedListener

/** A fragment property kept in its arguments. */
typealias FragmentArgument<T> = FragmentArgumentDelegate<T>

/** Calls [onChanged] with the text after each change. */
fun TextView.onTextChanged(onChanged: (CharSequence) -> Unit) {
    addTextChangedListener { text, _, _, _ -> onChanged(text) }
}
