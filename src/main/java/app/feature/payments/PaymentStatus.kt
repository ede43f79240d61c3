/*
 * Payment status: Loading, Failed, or Ready holding items plus a loading flag that defaults to
 * false.
 */
package app.feature.payments

sealed class PaymentStatus {
    data object Loading: PaymentStatus()
    data object Failed: PaymentStatus()
    data class Ready(
        val items: PaymentItems2,
        val loading: Boolean = false
    ): PaymentStatus()
}
