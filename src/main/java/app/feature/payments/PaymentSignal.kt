/*
 * Events the payments feature emits: open a payment section, enter a code, buy service credits, or
 * show an error or purchase options.
 */
package app.feature.payments

import binding.PaymentError

sealed class PaymentSignal {
    data object GoToCards: PaymentSignal()
    data object GoToPaypal: PaymentSignal()
    data object GoToSepa: PaymentSignal()
    data object GoToPasses: PaymentSignal()
    data object GoToSelvaTecAccount: PaymentSignal()
    data object EnterCode: PaymentSignal()
    data object BuyServiceCredits: PaymentSignal()
    data class ShowError(
        val error: PaymentError
    ): PaymentSignal()
    data class ShowPurchaseOptions(
        val options: PurchaseOptions
    ): PaymentSignal()
}
