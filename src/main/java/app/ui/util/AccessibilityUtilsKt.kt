/*
 * Extension helpers that change how views appear to accessibility services. They query the system
 * AccessibilityManager, mark views as screen-reader focusable, and install
 * AccessibilityDelegateCompat objects that add a labelled click action, a content description or a
 * labeled-by link. Three helpers each install a new delegate, so on any one view only the last of
 * them called takes effect.
 */
@file:JvmName("AccessibilityUtilsKt")

package app.ui.util

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.resources3.ResourceIds
import text2.TextRef

fun View.isAccessibilityEnabled(): Boolean {
    return (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).isEnabled
}

@Suppress("unused")
fun Activity.isTouchExplorationActive(): Boolean {
    // The safe cast makes a missing accessibility service report false instead of throwing.
    val accessibilityManager = getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
    return accessibilityManager != null && accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled
}

fun setAllScreenReaderFocusable(vararg views: View) {
    views.forEach {
        it.setScreenReaderFocusable()
    }
}

fun View.setScreenReaderFocusable() {
    ViewCompat.setScreenReaderFocusable(this, true)
}

fun View.setAccessibilityDoubleTapAction(doubleTapTo: String) {
    // Adding the click action with a label lets screen readers announce doubleTapTo for the view's
    // click.
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            // 16 is the click action id
            info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, doubleTapTo))
        }
    })
}

fun View.setAccessibilityLabel(@StringRes labelRes: Int) {
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            // Here context is the view's own context, and the string is resolved again each time
            // node info is built.
            info.setContentDescription(context.getString(labelRes))
        }
    })
    // Underlining happens only for TextViews that use this exact label while accessibility is on.
    // The assignment replaces any paint flags already set, and nothing here removes it later.
    if (this is TextView && labelRes == ResourceIds.underlinedLabel && isAccessibilityEnabled()) {
        paintFlags = Paint.UNDERLINE_TEXT_FLAG
    }
}

fun View.setLabeledBy(view: View) {
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.setLabeledBy(view)
        }
    })
}

@Suppress("unused")
fun View.sendFocusEventIfEnabled() {
    if (isAccessibilityEnabled()) {
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
    }
}

fun View.setContentDescriptionText(text: TextRef?) {
    // A null text clears the content description.
    contentDescription = text?.resolve(context)
}
