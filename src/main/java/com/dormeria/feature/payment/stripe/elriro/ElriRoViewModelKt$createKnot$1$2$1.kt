/*
 * Maps each result emitted by load to a state change. Success becomes Change.Loaded carrying the
 * whole result, and Failure becomes Change.Error with the generic error text.
 */
package com.dormeria.feature.payment.stripe.elriro

import com.dormeria.feature.payment.stripe.R
import com.dormeria.textref.TextRef

import io.reactivex.Observable

private class LoadSepaChangeFunction(private val actions: ElriRoActions) : () -> Observable<Change> {
    override fun invoke(): Observable<Change> = actions
        .load()
        .map { result ->
            when (result) {
                is LoadingResult.Success ->
                    Change.Loaded(result)
                LoadingResult.Failure ->
                    Change.Error(TextRef.stringRes(R.string.common_error_generic))
            }
        }
}
