@file:JvmName("ExtViewExtensions")

package ext

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.ui.ext.setOnTextChanged as addTextListener

// The `ext` names of the view helpers the PIN code screen uses.

/** Makes the view visible. */
fun View.show() {
    visibility = View.VISIBLE
}

/** Makes the view invisible; it keeps its space in the layout. */
fun View.hide() {
    visibility = View.INVISIBLE
}

/** Removes the view from the layout. */
fun View.gone() {
    visibility = View.GONE
}

/** Calls the listener with the text after each change. Each call adds another watcher. */
fun EditText.setOnTextChanged(listener: (CharSequence) -> Unit) = addTextListener(listener)

/**
 * When the view gains focus, its content description (or, for a text view, its hint) is read out,
 * replacing any earlier focus listener.
 */
fun View.setAnnounceOnFocus() {
    setOnFocusChangeListener { view, hasFocus ->
        if (hasFocus) {
            val text = view.contentDescription ?: (view as? TextView)?.hint
            if (!text.isNullOrEmpty()) view.announceForAccessibility(text)
        }
    }
}
