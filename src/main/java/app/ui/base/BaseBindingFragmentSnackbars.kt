@file:JvmName("BaseBindingFragmentSnackbars")

package app.ui.base

import android.view.View
import text2.TextRef

/**
 * showSnackbar in the call form of the Kotlin screens: on the fragment's view, above [anchorView]
 * if given, for [duration] (default -2, until dismissed), with the default action.
 */
fun BaseBindingFragment<*>.showSnackbar(text: TextRef, anchorView: View? = null, duration: Int = -2) =
    BaseBindingFragment.`showSnackbar$default`(this, text, null, anchorView, null, null, duration, false, 0, 2 or 8 or 16 or 64 or 128, null)
