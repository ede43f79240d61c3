/*
 * One-off events from the payment flow: two kinds of going back, completion, and an error that
 * carries a TextRef message.
 */
package app.selvatec

import text2.TextRef

sealed class PaymentEvent {
    data object ContentGoBack : PaymentEvent()
    data object Complete : PaymentEvent()
    data object NavigateBack : PaymentEvent()
    data class Error(val message: TextRef): PaymentEvent()
}
