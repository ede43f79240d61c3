package app.stripe

import android.content.Intent

/**
 * Reads the outcome of a payment confirmation (3-D Secure) handed back to the activity: Success
 * only when the payment intent succeeded.
 */
interface StripePaymentResultAction {
    suspend fun handle(requestCode: Int, data: Intent?): Result

    sealed class Result {
        data object Success : Result()

        data object Failure : Result()
    }
}
