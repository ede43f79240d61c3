@file:JvmName("PaymentErrorBindings")

package binding

import androidx.fragment.app.Fragment
import app.resources3.ResourceIds
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import effect.Effect
import io.reactivex.rxjava3.core.Observable

/**
 * Shows what a payment methods screen reports ([PaymentError]) while the fragment's view lives:
 * a dialog, or a message on a snackbar. The effect a message carries goes to [onClickEvent] when
 * the user acts on it (retry) or, for a plain message, when it is dismissed.
 */
fun Fragment.bindClickEvents(errors: Observable<PaymentError>, onClickEvent: (Effect) -> Unit) {
    bindObservable(errors) { error ->
        val context = requireContext()
        when (error) {
            is PaymentError.Dialog ->
                MaterialAlertDialogBuilder(context)
                    .setMessage(error.message.resolve(context))
                    .setPositiveButton(ResourceIds.dialogDismiss) { dialog, _ -> dialog.dismiss() }
                    .show()

            is PaymentError.Message ->
                showMessage(error.message.resolve(context).toString(), ResourceIds.dialogDismiss) { onClickEvent(error.action) }

            is PaymentError.Failed ->
                showMessage(error.message.resolve(context).toString(), ResourceIds.dialogDismiss) { onClickEvent(error.event) }

            is PaymentError.Connectivity ->
                showMessage(error.message.resolve(context).toString(), ResourceIds.retry) { onClickEvent(error.action) }

            is PaymentError.Removed ->
                Snackbar.make(requireView(), error.name, Snackbar.LENGTH_LONG).show()
        }
    }
}

/** A snackbar that stays until the user acts on it; [onDismissed] runs once it is gone. */
private fun Fragment.showMessage(text: String, actionLabel: Int, onDismissed: () -> Unit) {
    Snackbar.make(requireView(), text, Snackbar.LENGTH_INDEFINITE)
        .setAction(actionLabel) { }
        .addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                onDismissed()
            }
        })
        .show()
}

/** A screen's errors, handed to the same click handler as its rows: see [bindClickEvents]. */
fun Fragment.bind(errors: Observable<PaymentError>, onClickEvent: (Effect) -> Unit) = bindClickEvents(errors, onClickEvent)
