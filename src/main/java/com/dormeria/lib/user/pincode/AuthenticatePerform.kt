/*
 * Turns each authenticate action into a Change by calling the authenticate action with its phone
 * and PIN and mapping the result case by case. flatMapSingle subscribes to each call as its action
 * arrives, so results from overlapping calls may come out of order.
 */
package com.dormeria.lib.user.pincode

import com.dormeria.lib.user.pincode.actions.AuthenticateAction
import com.dormeria.textref.TextRef
import io.reactivex.Observable

internal class AuthenticatePerform(
    private val authenticateAction: AuthenticateAction
) : (Observable<Action.Authenticate>) -> Observable<Change> {
    /**
     * The when covers every result case, so adding one fails to compile. An unknown error without
     * a message falls back to the generic error text.
     */
    override fun invoke(perform: Observable<Action.Authenticate>): Observable<Change> =
        perform.flatMapSingle { action ->
            authenticateAction(action.phone, action.pin).map { result ->
                when (result) {
                    AuthenticateAction.AuthenticateResult.Success.AllClear -> Change.Authenticate.Success.AllClear
                    AuthenticateAction.AuthenticateResult.Success.NotRegistered -> Change.Authenticate.Success.NotRegistered
                    AuthenticateAction.AuthenticateResult.ConnectivityError -> Change.Authenticate.ConnectivityFailure
                    AuthenticateAction.AuthenticateResult.PhoneNumberTaken -> Change.Authenticate.PhoneNumberTaken
                    is AuthenticateAction.AuthenticateResult.UnknownError -> Change.Authenticate.Failure(
                        result.message ?: TextRef.stringRes(R.string.common_error_generic)
                    )
                }
            }
        }
}
