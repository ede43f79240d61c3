package app.payment2

import androidx.fragment.app.Fragment

/**
 * The PayPal secure element (device data) collected with a Braintree client authorised by the
 * client token (collectSecureElement); a failure is thrown to the caller.
 */
internal suspend fun getPaypalSecureElement(hostFragment: Fragment, clientToken: String): String? =
    collectSecureElement(hostFragment, clientToken)
