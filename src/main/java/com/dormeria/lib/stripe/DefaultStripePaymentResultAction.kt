package com.dormeria.lib.stripe

import android.content.Intent
import app.stripe.StripeAdapter
import app.stripe.StripePaymentResultAction
import app.util.result.dataOrNull
import com.stripe.android.model.StripeIntent
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

internal class DefaultStripePaymentResultAction @Inject constructor(
    private val stripeAdapter: StripeAdapter
) : StripePaymentResultAction {
    override suspend fun handle(requestCode: Int, data: Intent?): StripePaymentResultAction.Result {
        // Suspends until Stripe hands back the payment result; a failed result counts as Failure.
        return stripeAdapter.onPaymentResult(requestCode, data).dataOrNull().run {
            // Only Succeeded counts as success. Every other intent status maps to Failure.
            when (this?.intentStatus) {
                StripeIntent.Status.Succeeded -> StripePaymentResultAction.Result.Success
                else -> StripePaymentResultAction.Result.Failure
            }
        }
    }
}
