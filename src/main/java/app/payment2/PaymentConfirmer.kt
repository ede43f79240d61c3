/*
 * Confirms a payment method for an amount and a list of ids, suspending until it can report
 * success, failure or a further step.
 */
package app.payment2

import androidx.fragment.app.Fragment
import payment2.PaymentMethod

interface PaymentConfirmer {
    sealed class ConfirmationResult {
        /**
         * Holds a suspending step that the caller must run with a host fragment to finish
         * confirmation.
         */
        data class Stripe3DSecure(val confirmPayment: suspend (Fragment) -> Unit) : ConfirmationResult()
        data object Success : ConfirmationResult()
        data object Failure : ConfirmationResult()
    }

    suspend fun confirmPayment(
        hostFragment: Fragment,
        amount: Int,
        ids: List<String>,
        paymentMethod: PaymentMethod,
    ): ConfirmationResult
}
