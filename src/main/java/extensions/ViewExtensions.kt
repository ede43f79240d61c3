@file:JvmName("ExtensionsViewExtensions")

package extensions

import android.view.View
import android.widget.TextView
import app.ui.ext.setTextFrom as setResolvedText
import text2.TextRef
import app.ui.ext.setVisible as setVisibleOrGone

/** The `extensions` names of the view helpers in app.ui.ext: VISIBLE for true, GONE for false. */
fun View.setVisible(value: Boolean) = setVisibleOrGone(value)

/** Resolves [text] against the view's context; null clears the text. */
fun TextView.setTextFrom(text: TextRef?) = setResolvedText(text)
