package com.dormeria.lib.stripe

import android.content.Intent
import com.stripe.android.model.StripeIntent
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

internal class DefaultStripePaymentResultAction @Inject constructor(
    private val rxStripe: RxStripe
) : StripePaymentResultAction {
    override suspend fun invoke(requestCode: Int, data: Intent?): StripePaymentResultAction.Result {
        // await() suspends until the Single emits, and throws its error if it fails.
        return rxStripe.onPaymentResult(requestCode, data).await().run {
            // Only Succeeded counts as success. Every other intent status maps to Failed.
            when (intentStatus) {
                StripeIntent.Status.Succeeded -> StripePaymentResultAction.Result.Success
                else -> StripePaymentResultAction.Result.Failed
            }
        }
    }
}
