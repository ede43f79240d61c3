package accessibility

import android.view.View
import app.ui.util.setScreenReaderFocusable

/** Lets a screen reader focus this view. */
fun View.makeAccessibilityFocusable() = setScreenReaderFocusable()
