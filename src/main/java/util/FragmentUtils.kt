@file:JvmName("FragmentUtils")

package util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.ui.util.EmailIntents
import text2.TextRef
import app.ui.util.isTouchExplorationActive as touchExplorationActive
import app.ui.util.setAccessibilityLabel as accessibilityLabel
import app.ui.util.setScreenReaderFocusable as screenReaderFocusable

// The `util` names of the accessibility and e-mail helpers the PIN code screen uses.

fun Activity.isTouchExplorationActive(): Boolean = touchExplorationActive()

fun View.setAccessibilityLabel(@StringRes labelRes: Int) = accessibilityLabel(labelRes)

fun setScreenReaderFocusable(view: View) = view.screenReaderFocusable()

/** Opens an e-mail draft from the fragment; onMissingMailClient runs when no mail app can take it. */
fun sendEmailFromFragment(
    fragment: Fragment,
    to: TextRef,
    subject: TextRef,
    body: TextRef,
    chooserTitle: TextRef,
    onMissingMailClient: (ActivityNotFoundException) -> Unit,
) = EmailIntents.sendEmailFromFragment(fragment, to, subject, body, chooserTitle, onMissingMailClient)
