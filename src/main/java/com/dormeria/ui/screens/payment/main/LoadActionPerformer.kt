/*
 * Turns each Action.Load into one call of the view model's GetPaymentMenuItemsAction. It maps the
 * result to Change.Load.Success, with items formatted through formatMoneyAction, or to
 * Change.Load.Failure.
 */
package com.dormeria.ui.screens.payment.main

import io.reactivex.Observable

internal class LoadActionPerformer(private val model: DefaultPaymentsViewModel) : (
    Observable<Action.Load>
) -> Observable<Change> {
    /**
     * switchMapSingle disposes a pending request when a new Load arrives, so only the latest
     * result becomes a change.
     */
    override fun invoke(perform: Observable<Action.Load>): Observable<Change> =
        perform.switchMapSingle {
            model.actions()
                .map<Change> { result ->
                    when (result) {
                        is GetPaymentMenuItemsAction.Result.Success ->
                            Change.Load.Success(result.toItems(model.formatMoneyAction))
                        is GetPaymentMenuItemsAction.Result.Failure ->
                            Change.Load.Failure(result.toError())
                    }
                }
        }
}
