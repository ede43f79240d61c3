/*
 * Lists outgoing payment requests: load the payment setup, store a chosen method, or show a dialog
 * built from callable text items.
 */
package app.itinerary

import app.text.CallableTextItem
import payment2.PaymentMethod

sealed class PaymentSignal {

    data object LoadPaymentSetup : PaymentSignal()

    data class StorePaymentMethod(val paymentMethod: PaymentMethod) : PaymentSignal()
    sealed class ShowPaymentsDialog : PaymentSignal() {
        data class ShowPaymentsDialogSignal(val items: List<CallableTextItem>) :
            ShowPaymentsDialog()
    }
}
