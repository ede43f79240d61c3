/*
 * Signals either lending a fragment to a block or showing an error message.
 */
package com.dormeria.feature.payment.stripe.elriro

import androidx.fragment.app.Fragment
import com.dormeria.textref.TextRef

sealed class Signal {
    class BorrowFragment(val block: (Fragment) -> Unit) : Signal()

    data class ShowError(val message: TextRef) : Signal()
}
