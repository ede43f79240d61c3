/*
 * Maps every Load action to the Changes produced by actions.load(), with Success becoming
 * Load.Success and Error becoming Load.Failure.
 */
package com.dormeria.ui.screens.payment.sepas

import io.reactivex.Observable

internal class SepaLoadPerformer(
    private val actions: SepaListActions
) : (Observable<Action.Load>) -> Observable<Change> {

    override fun invoke(actions: Observable<Action.Load>): Observable<Change> {
        // flatMap merges every load stream, so a new Load does not cancel one already running.
        return actions.flatMap {
            this.actions.load()
                .map { listResult ->
                    when (listResult) {
                        is LoadingResult.Success -> Change.Load.Success(listResult)
                        LoadingResult.Error -> Change.Load.Failure
                    }
                }
        }
    }
}
