/*
 * Turns each delete action into exactly one Change by calling deleteSepa with the action's sepa id
 * and mapping the result to success or failure. Each failure carries the sepa that was being
 * deleted, together with a message.
 */
package com.dormeria.ui.screens.payment.sepas

import com.dormeria.R
import com.dormeria.domain.payment.actions.EditPaymentMethodsResult
import com.dormeria.textref.TextRef
import io.reactivex.Observable

internal class SepaDeletePerformer(
    private val actions: SepaListActions
) : (Observable<Action.Delete>) -> Observable<Change> {

    override fun invoke(actions: Observable<Action.Delete>): Observable<Change> {
        // Here the parameter `actions` hides the constructor property, so the property is reached
        // through `this.actions`. flatMapSingle runs deletions without waiting for earlier ones,
        // and emits results in the order they complete.
        return actions.flatMapSingle { action ->
            this.actions.deleteSepa(action.sepa.id).map { result ->
                when(result){
                    EditPaymentMethodsResult.Success -> {
                        Change.Delete.Success
                    }
                    is EditPaymentMethodsResult.UnknownError -> {
                        Change.Delete.Failure(result.message, action.sepa)
                    }
                    is EditPaymentMethodsResult.ConnectivityError -> {
                        // Unlike the unknown-error branch, which passes on the result's own
                        // message, this branch always uses the shared no-connection string.
                        Change.Delete.Failure(TextRef.stringRes(R.string.common_no_connection), action.sepa)
                    }
                }
            }
        }
    }
}
