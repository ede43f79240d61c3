/*
 * Inputs to the knot's change stream: Start and Restart carry the host fragment, and the other
 * cases report flow progress, a nonce, a secure element or an error text.
 */
package com.dormeria.lib.paypal

import androidx.fragment.app.Fragment
import com.dormeria.textref.TextRef

internal sealed class Change {
    data class Start(val hostFragment: Fragment) : Change()
    data class Restart(val hostFragment: Fragment) : Change()
    object ConfigurationFetched : Change()
    object Cancelled : Change()
    data class NonceCreated(val nonce: String) : Change()
    data class SecureElementCollected(
        val secureElement: String
    ) : Change()
    object PaymentMethodCreated : Change()
    data class Error(val message: TextRef) : Change()
}
