@file:JvmName("AccessibilityCalls")

package app.ui.util

import android.view.View
import androidx.annotation.StringRes

// Function forms of the View extensions in AccessibilityUtilsKt, as some screens call them.

fun setScreenReaderFocusable(view: View) = view.setScreenReaderFocusable()

fun setAccessibilityLabel(view: View, @StringRes labelRes: Int) = view.setAccessibilityLabel(labelRes)
