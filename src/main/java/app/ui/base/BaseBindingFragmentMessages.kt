@file:JvmName("BaseBindingFragmentMessages")

package app.ui.base

import text2.TextRef

// The names the screens use for showing a message in the fragment's snackbar.

/** Shows the text in a snackbar with the default action, or for duration if given. */
fun BaseBindingFragment<*>.showMessage(text: TextRef, duration: Int = -2) =
    BaseBindingFragment.`showSnackbar$default`(this, text, null, null, null, null, duration, false, 0, 2 or 4 or 8 or 16 or 64 or 128, null)

fun BaseBindingFragment<*>.showError(text: TextRef) = showMessage(text)

/** Shows the error in an indefinite snackbar whose action, labelled retryLabel, runs retryAction. */
fun BaseBindingFragment<*>.showRetryError(subtitle: TextRef, retryLabel: TextRef, retryAction: () -> Unit) =
    showSnackbar(subtitle, view, null, retryLabel, retryAction, -2, true, 2)

/** Shows an error dialog with the header as its title and a button, labelled negativeButton, that closes it. */
fun BaseBindingFragment<*>.showError(header: TextRef, negativeButton: TextRef) {
    com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext())
        .setTitle(header.resolve(requireContext()))
        .setNegativeButton(negativeButton.resolve(requireContext())) { dialog, _ -> dialog.dismiss() }
        .show()
}
