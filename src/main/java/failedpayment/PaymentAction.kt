/*
 * Lists the user actions of the failed-payment flow as subclasses of one abstract class. Actions
 * holding a Fragment let the handler start UI from it, and StripeResult carries a returned
 * activity result.
 */
package failedpayment

import android.content.Intent
import androidx.fragment.app.Fragment

abstract class PaymentAction() {
    /** The constructor the decompiled Java subclasses (PaymentSuccess, ThreeDSecurePayment) call. */
    protected constructor(@Suppress("UNUSED_PARAMETER") marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()

    data object Reload : PaymentAction()
    data class PaymentMethodSelected(val index: Int) : PaymentAction()
    data class RideClicked(val rideId: String) : PaymentAction()
    data class StripeResult(val requestCode: Int, val data: Intent?) : PaymentAction()
    data object PayByClicked : PaymentAction()
    data class RetryClicked(val fragment: Fragment) : PaymentAction()
    data class PayClicked(val fragment: Fragment) : PaymentAction()
}
