@file:JvmName("ExtPaymentViewExtensions")

package ext

import android.view.View

// The `ext` names of the view helpers the add-card screen uses (ext.setVisible is in LayoutExtensions.kt).

/** True unless the value is true (null counts as not true). */
fun isNotTrue(value: Boolean?): Boolean = value != true

/** Lets the user type into the view right away: it takes the focus. */
fun View.setInteractive() {
    isFocusableInTouchMode = true
    requestFocus()
}
