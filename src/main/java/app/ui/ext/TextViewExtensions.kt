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
