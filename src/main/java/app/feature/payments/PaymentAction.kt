package app.feature.payments

/**
 * Screen inputs: Load has no payload, SendSignal carries a PaymentSignal.
 */
sealed class PaymentAction {
    data object Load: PaymentAction()
    data class SendSignal(
        val signal: PaymentSignal
    ): PaymentAction()
}
