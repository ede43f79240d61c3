/*
 * Calls saveSepa with the request code and Intent from each SaveSepa action, then maps the outcome
 * to Change.SaveSepa.Success or to a Change.Error whose text names the failing field.
 * switchMapSingle discards an unfinished save if another action arrives.
 */
package com.dormeria.feature.payment.stripe.elriro

import com.dormeria.feature.payment.stripe.R
import com.dormeria.textref.TextRef

import io.reactivex.Observable

private class SaveSepaFunction(
    private val actions: ElriRoActions
) : (Observable<Action.SaveSepa>) -> Observable<Change> {
    override fun invoke(thisPerform: Observable<Action.SaveSepa>): Observable<Change> =
        thisPerform.switchMapSingle {
            actions.saveSepa(it.requestCode, it.data)
                .map { result ->
                    when (result) {
                        SepaSaveResult.Success -> Change.SaveSepa.Success
                        // Generic covers failures that are not tied to one field, while name,
                        // email and IBAN each get their own message.
                        SepaSaveResult.Error.Generic -> Change.Error(
                            TextRef.stringRes(R.string.common_error_generic)
                        )
                        SepaSaveResult.Error.Name -> Change.Error(
                            TextRef.stringRes(R.string.add_sepa_error_name)
                        )
                        SepaSaveResult.Error.Email -> Change.Error(
                            TextRef.stringRes(R.string.add_sepa_error_email)
                        )
                        SepaSaveResult.Error.Iban -> Change.Error(
                            TextRef.stringRes(R.string.add_sepa_error_iban)
                        )
                    }
                }
        }
}
