package failedpayment

import android.content.Intent
import androidx.fragment.app.Fragment
import app.failedpayment.PaymentSummarySource
import app.failedpayment.PaymentSummarySource.PaymentSummary
import app.payment2.PaymentConfirmer
import app.text.Text
import feature.ixvilin.list.RideBooking
import payment2.Money
import payment2.PaymentMethod
import kotlin.coroutines.Continuation

/** The failed-payment screen: loading the outstanding rides, showing them, paying, closed. */
sealed class FailedPaymentState {
    /** Loading; the companion is the plain loading state, [Error] a load that failed. */
    sealed class Loading : FailedPaymentState() {
        companion object : Loading()
        data object Error : Loading()
    }

    data class Loaded(
        val amount: Int,
        val formattedAmount: Text,
        val rideBookings: List<RideBooking>,
        val selectedPaymentMethod: PaymentMethod?,
        val paymentMethods: List<PaymentMethod>,
    ) : FailedPaymentState()

    /** A payment is running with the loaded data, which comes back if it fails. */
    data class Processing(
        val amount: Int,
        val formattedAmount: Text,
        val rideBookings: List<RideBooking>,
        val selectedPaymentMethod: PaymentMethod?,
        val paymentMethods: List<PaymentMethod>,
    ) : FailedPaymentState()

    data object Closed : FailedPaymentState()
}

sealed class FailedPaymentAction {
    /** What the screen is told: relayed to its flows. */
    sealed class Result : FailedPaymentAction() {
        data class Alerts(val message: Text, val done: Boolean) : Result()
        data class Failure(val error: String) : Result()
        data class PaymentDialog(val activity: suspend Fragment.() -> Unit) : Result()
        data class Messages(val messages: List<String>) : Result()
    }

    data class PayRequest(
        val fragment: Fragment,
        val amount: Int,
        val rideIds: List<String>,
        val paymentMethod: PaymentMethod,
    ) : FailedPaymentAction()

    data class Confirm(val requestCode: Int, val data: Intent?) : FailedPaymentAction()

    /** Loads the data again. */
    data object Error : FailedPaymentAction()
}

// The changes the store's own sources and performers bring, beside the screen's PaymentAction events.

/** The data loaded: the decompiled PaymentSuccess. */
typealias DataLoaded = PaymentSuccess

internal fun DataLoaded(
    amount: Int,
    formattedAmount: Text,
    rideBookings: List<RideBooking>,
    selectedPaymentMethod: PaymentMethod?,
    paymentMethods: List<PaymentMethod>,
) = PaymentSuccess(amount, formattedAmount, rideBookings, paymentMethods, selectedPaymentMethod)

internal val PaymentSuccess.amount: Int get() = paymentAmount

internal val PaymentSuccess.formattedAmount: Text get() = paymentAmountText

internal val PaymentSuccess.selectedPaymentMethod: PaymentMethod? get() = preferredPaymentMethod

data object LoadFailed : PaymentAction()

data object PaymentFailed : PaymentAction()

data object PaymentSucceeded : PaymentAction()

/** The payment needs a confirmation step (3-D Secure): the decompiled ThreeDSecurePayment. */
typealias PaymentActionRequired = ThreeDSecurePayment

@Suppress("UNCHECKED_CAST")
internal fun PaymentActionRequired(confirmation: suspend Fragment.() -> Unit) =
    ThreeDSecurePayment(confirmation as Function2<Fragment, Continuation<Unit>, Any?>)

@Suppress("UNCHECKED_CAST")
internal val ThreeDSecurePayment.confirmation: suspend Fragment.() -> Unit
    get() = confirmPayment as suspend Fragment.() -> Unit

// The view model's names for the summary source and its data.

internal suspend fun PaymentSummarySource.load() = loadPaymentSummary()

internal val PaymentSummary.outstandingAmount: Money get() = amount

internal val PaymentSummary.rideBookings: List<RideBooking> get() = rides

internal val PaymentSummary.selectedPaymentMethod: PaymentMethod? get() = preferredPaymentMethod

internal val RideBooking.id: String get() = rideId

internal val PaymentConfirmer.ConfirmationResult.Stripe3DSecure.confirmation: suspend Fragment.() -> Unit
    get() = { confirmPayment(this) }

internal fun PaymentMethod.displayText(): String = PaymentUtilsKt.describePaymentMethod(this)

internal fun List<RideBooking>.toListItems(formatter: RideFormatter): List<FailedPaymentListItem> =
    PaymentUtilsKt.buildRideItems(this, formatter) as List<FailedPaymentListItem>
