/*
 * Executes SetReceipt actions by calling the delegate with version, e-mail and on flag. Each
 * result is mapped to a Checked change tagged with the originating action. switchMapSingle drops
 * an in-flight call when a newer action arrives, and the tag lets reducers discard results for an
 * operation no longer pending.
 */
package com.dormeria.feature.user.privacy.delegates

import com.dormeria.feature.user.privacy.R
import com.dormeria.feature.user.privacy.actions.common.ActionResult
import com.dormeria.feature.user.privacy.model.Action
import com.dormeria.textref.TextRef
import io.reactivex.Observable

internal class ReceiptPerformer(
    private val delegate: ReceiptDelegate
) : (Observable<Action.SetReceipt>) -> Observable<ReceiptDelegate.Change> {
    override fun invoke(perform: Observable<Action.SetReceipt>): Observable<ReceiptDelegate.Change> {
        return perform
            .switchMapSingle { action ->
                delegate
                    .setUserReceiptAction(
                        action.version,
                        action.email,
                        action.on
                    )
                    .map { actionResult ->
                        when (actionResult) {
                            is ActionResult.Success -> ReceiptDelegate.Change.Checked.Success(
                                version = actionResult.value.version,
                                on = actionResult.value.on,
                                action = action
                            )
                            is ActionResult.Failure -> ReceiptDelegate.Change.Checked.Failure(
                                message = TextRef.stringRes(R.string.common_error_generic),
                                action = action
                            )
                        }
                    }
            }
    }
}
