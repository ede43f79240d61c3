@file:JvmName("SnackbarCalls")

package app.menu

import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import text2.TextRef

/**
 * makeSnackbarForFragment under the argument names some screens use: onActionClicked is the action
 * callback, swipeToDismiss whether the snackbar can be swiped away. Null when the fragment has no
 * view.
 */
fun Fragment.makeSnackbarForFragment(
    text: TextRef,
    duration: Int,
    actionText: TextRef?,
    onActionClicked: () -> Unit,
    swipeToDismiss: Boolean,
): Snackbar? = makeSnackbarForFragment(
    text,
    duration = duration,
    actionText = actionText,
    actionCallback = onActionClicked,
    dismissible = swipeToDismiss,
)
