@file:JvmName("ExtPaymentViewExtensions")

package ext

import android.view.View
import app.ui.ext.setVisible as setVisibleOrGone

// The `ext` names of the view helpers the add-card screen uses.

/** True unless the value is true (null counts as not true). */
fun isNotTrue(value: Boolean?): Boolean = value != true

/** Visible for true, gone for false. */
fun View.setVisible(value: Boolean) = setVisibleOrGone(value)

/** Lets the user type into the view right away: it takes the focus. */
fun View.setInteractive() {
    isFocusableInTouchMode = true
    requestFocus()
}
