/*
 * Outcome of creating a card: success with a fragment-taking confirm callback, or error with an
 * optional message.
 */
package com.dormeria.feature.payment.stripe.addcard

import androidx.fragment.app.Fragment
import com.dormeria.textref.TextRef

sealed class CreditCardCreationResult {

    data class Success(val confirmSetup: (Fragment) -> Unit) : CreditCardCreationResult()
    data class Error(val error: TextRef? = null) : CreditCardCreationResult()
}
