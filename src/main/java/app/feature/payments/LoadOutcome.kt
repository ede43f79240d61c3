/*
 * Results of loading payment items: started, succeeded with items, or failed with a possibly null
 * error.
 */
package app.feature.payments

import binding.PaymentError

sealed class LoadOutcome {
    data object LoadStarted: LoadOutcome() {
    data class LoadSuccess(
        val items: PaymentItems2
    ): LoadOutcome()
    data class LoadFailure(
        val error: PaymentError?
    ): LoadOutcome()
    }
}
