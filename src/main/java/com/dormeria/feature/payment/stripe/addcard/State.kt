/*
 * Lists the add-card screen's states; Creating.Success carries the Fragment callback that confirms
 * the SetupIntent.
 */
package com.dormeria.feature.payment.stripe.addcard

import androidx.fragment.app.Fragment

internal sealed class State {
    object Initialising : State()
    object Ready : State()
    object Creating : State() {
        data class Success(val confirmSetup: (Fragment) -> Unit) : State()
    }

    object Saving : State()
    object Complete : State()
}
