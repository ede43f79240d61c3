package failedpayment

import android.view.View
import androidx.fragment.app.Fragment
import app.ui.base.BaseBindingFragment
import io.reactivex.Single
import kotlin.coroutines.Continuation
import text2.TextRef

// The failed-payment screen's names for members that stand under other names.

internal val PaymentViewModel.rideItems: Single<List<FailedPaymentListItem>> get() = listItems

/** Runs the confirmation step that the view model hands over (a suspend function of the fragment). */
@Suppress("UNCHECKED_CAST")
internal suspend operator fun Function2<Fragment, Continuation<in Unit>, Any>.invoke(fragment: Fragment) =
    (this as suspend Fragment.() -> Unit).invoke(fragment)

/** Shows the text in an indefinite snackbar on [view]; with an [action] label, tapping it runs [listener]. */
internal fun BaseBindingFragment<*>.showMessage(text: TextRef, view: View, action: TextRef?, listener: () -> Unit) =
    showSnackbar(text, view, null, action, listener, -2, true, 2)
