/*
 * Actions the payments feature accepts: start a load, or forward a signal.
 */
package app.feature.payments

sealed class PaymentAction {
    data object LoadAction: PaymentAction()
    data class SendSignalAction(
        val signal: PaymentSignal
    ): PaymentAction()
}
