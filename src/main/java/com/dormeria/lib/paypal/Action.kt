/*
 * Two private actions: load PayPal in a host fragment, or create a payment method from a nonce and
 * secureElement.
 */
package com.dormeria.lib.paypal

import androidx.fragment.app.Fragment

private sealed class Action {
    data class LoadPaypal(val hostFragment: Fragment) : Action()
    data class CreatePaymentMethod(val nonce: String, val secureElement: String) : Action()
}
