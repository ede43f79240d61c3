@file:JvmName("SnackbarCalls")

package app.menu

import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import text2.TextRef

/** A snackbar with a message and its details below it, and no action; null when the fragment has no view. */
fun Fragment.makeSnackbarForFragment(
    text: TextRef,
    text2: TextRef,
): Snackbar? = view?.let {
    // The message and its details, one per line.
    makeSnackbarForFragment(
        TextRef.CREATOR.ofString(text.resolve(it.context) + "\n" + text2.resolve(it.context)),
        actionText = null,
    )
}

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
