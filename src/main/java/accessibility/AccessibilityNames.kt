@file:JvmName("AccessibilityNames")

package accessibility

import android.view.View
import app.ui.util.isAccessibilityEnabled as accessibilityOn
import app.ui.util.sendFocusEventIfEnabled as sendFocusEvent
import app.ui.util.setLabeledBy as labeledBy

// The `accessibility` names of the view accessibility helpers (app.ui.util.AccessibilityUtilsKt).

/** Whether an accessibility service (a screen reader) is on. */
fun View.isAccessibilityEnabled(): Boolean = accessibilityOn()

/** Moves the screen reader's focus to this view when accessibility is on. */
fun View.sendFocusEventIfEnabled() = sendFocusEvent()

/** The screen reader reads [view] as this view's label. */
fun View.setLabeledBy(view: View) = labeledBy(view)
