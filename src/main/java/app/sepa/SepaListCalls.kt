package app.sepa

import app.ui.base.BaseBindingFragment
import com.google.android.material.snackbar.Snackbar
import effect.Effect
import text2.TextRef

// The names the SEPA list screen calls its view model and its base fragment by.

/** A tap's effect (the load-error message's DismissEvent, ...) goes to the view model. */
internal fun ProfileViewModelBase.onClickEvent(effect: Effect) = dispatch(effect)

/** Shows [message] on the screen's snackbar with an [actionLabel] that closes it. */
internal fun BaseBindingFragment<*>.snackbar(message: TextRef, actionLabel: TextRef) =
    showSnackbar(message, view, null, actionLabel, null, Snackbar.LENGTH_LONG, true, 2)
