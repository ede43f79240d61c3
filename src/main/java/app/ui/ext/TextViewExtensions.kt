@file:JvmName("TextViewExtensions")

package app.ui.ext

import android.widget.EditText

/**
 * Calls the listener with the text after each change (the Kotlin form of
 * TextViewKt.setOnTextChanged). Each call adds another watcher.
 */
fun EditText.setOnTextChanged(listener: (CharSequence) -> Unit) = addTextChangedListener(SimpleTextWatcher(listener))

/** Kotlin form of TextViewKt.setTextFrom: resolves [text] against the view's context; null clears the text. */
fun android.widget.TextView.setTextFrom(text: text2.TextRef?) {
    setText(text?.resolve(context))
}

/** Kotlin form of TextViewKt.setOptionalText: shows the resolved text, or hides the view when empty. */
fun android.widget.TextView.setOptionalText(text: java.util.Optional<text2.TextRef>) {
    if (text.isPresent) {
        setText(text.get().resolve(context))
        if (visibility != android.view.View.VISIBLE) visibility = android.view.View.VISIBLE
    } else {
        setText(null)
        if (visibility != android.view.View.GONE) visibility = android.view.View.GONE
    }
}
