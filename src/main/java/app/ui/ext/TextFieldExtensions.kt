package app.ui.ext

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

/** Focuses the view and shows the soft keyboard for it. */
fun View.setKeyboardVisible() = requestFocusAndShowKeyboard()

/** Calls [onTextChanged] with the text and the changed range after every change; returns the added watcher. */
fun TextView.addTextChangedListener(onTextChanged: (CharSequence, Int, Int, Int) -> Unit): TextWatcher {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
            onTextChanged(s ?: "", start, before, count)

        override fun afterTextChanged(s: Editable?) = Unit
    }
    addTextChangedListener(watcher)
    return watcher
}
