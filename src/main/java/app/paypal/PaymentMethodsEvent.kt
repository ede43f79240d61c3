package app.paypal

import app.navigation2.Destination

/** One-off results of the PayPal list store. */
sealed class PaymentMethodsEvent {
    /** The PayPal method called [name] was removed. */
    data class Removed(val name: String) : PaymentMethodsEvent()

    /** Open [target] (the screen that adds a PayPal method). */
    data class Navigate(val target: Destination) : PaymentMethodsEvent()
}
