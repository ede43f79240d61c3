/*
 * Declares the actions for the failed-payment list: payment, Stripe results and initial loading as
 * top-level cases, plus a nested Signal branch whose cases are also Actions.
 */
package com.dormeria.ui.screens.bookings.list.failedpayment

import android.content.Intent
import androidx.fragment.app.Fragment
import com.dormeria.domain.payment.models.PaymentMethod
import com.dormeria.textref.TextRef

internal sealed class Action {
    data class Pay(
        val fragment: Fragment,
        val paymentAmount: Int,
        val rideIds: List<String>,
        val paymentMethod: PaymentMethod
    ) : Action()

    data class StripeResult(val requestCode: Int, val data: Intent?) : Action()

    object LoadInitialData : Action()

    sealed class Signal : Action() {
        data class ShowPaymentMethods(val paymentMethods: List<String>) : Signal()
        data class NavigateToRideStatus(val rideId: String) : Signal()
        data class ShowMessage(val message: TextRef, val withRetry: Boolean) : Signal()
        /**
         * The confirmation callback takes its Fragment as an argument, so whoever handles this
         * signal supplies the Fragment when invoking it.
         */
        data class Stripe3DSecure(val confirmPayment: (Fragment) -> Unit) : Signal()
    }
}
