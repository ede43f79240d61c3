/*
 * Defines one-off events the account screen emits outside its state, each of which can be wrapped
 * as a dispatch action through toAction.
 */
package com.dormeria.ui.screens.account.manage

import com.dormeria.textref.TextRef

internal sealed class Signal {

    data class Error(val error: TextRef) : Signal()

    data class NavigateToConcessionaryFare(val supportEmail: String) : Signal()

    object NavigateToUserPrivacy : Signal()

    fun toAction(): Action = Action.DispatchSignal(this)

}
