package app.feature.payments

import binding.PaymentError

sealed class LoadOutcome {
    data object Load: LoadOutcome()
    data class Success(
        val items: PaymentItems
    ): LoadOutcome()
    /**
     * error is nullable, so a Failure may hold no PaymentError.
     */
    data class Failure(
        val error: PaymentError?
    ): LoadOutcome()
}
