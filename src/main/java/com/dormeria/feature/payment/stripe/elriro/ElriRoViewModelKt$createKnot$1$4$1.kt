/*
 * Calls prepareSepa for each PrepareSepa action and maps the outcome to a Change. switchMapSingle
 * drops a pending preparation when a newer action arrives, so only the latest form values produce
 * a result.
 */
package com.dormeria.feature.payment.stripe.elriro

import com.dormeria.feature.payment.stripe.R
import com.dormeria.textref.TextRef

import io.reactivex.Observable

private class PrepareSepaFunction(
    private val actions: ElriRoActions
) : (Observable<Action.PrepareSepa>) -> Observable<Change> {
    override fun invoke(thisPerform: Observable<Action.PrepareSepa>): Observable<Change> =
        thisPerform.switchMapSingle {
            actions.prepareSepa(it.name, it.email, it.iban)
                .map { result ->
                    when (result) {
                        is SepaPrepareResult.Success ->
                            Change.PrepareSepa.Success(result)
                        // Interrupted gives an error with a null message instead of the generic
                        // text.
                        SepaPrepareResult.Error.Interrupted ->
                            Change.Error(null)
                        SepaPrepareResult.Error.Generic ->
                            Change.Error(TextRef.stringRes(R.string.common_error_generic))
                    }
                }
        }
}
