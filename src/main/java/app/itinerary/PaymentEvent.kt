/*
 * Lists the payment inputs: a click on the method selector, a chosen payment method, and a payment
 * setup that either loaded or failed, possibly without a user message.
 */
package app.itinerary

import app.payment2.PaymentSetupSource
import payment2.PaymentMethod
import text2.TextRef

sealed class PaymentEvent {
    data object OnPaymentMethodSelectorClicked : PaymentEvent()

    data class OnPaymentMethodSelected(val paymentMethod: PaymentMethod) : PaymentEvent()

    data class PaymentSetupLoaded(val paymentSetup: PaymentSetupSource.PaymentSetup) :
        PaymentEvent()

    data class PaymentSetupFailed(val userMessage: TextRef?) : PaymentEvent()
}
