/*
 * Actions the manage-account screen can request.
 */
package com.dormeria.ui.screens.account.manage

sealed class Action {
    object DeleteUser : Action()

    data class DispatchSignal(val signal: Signal) : Action()
}
