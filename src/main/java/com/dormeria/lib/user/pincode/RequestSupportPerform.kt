/*
 * Turns each support request action into a Change.Support by fetching the support email address
 * and mapping the lookup result.
 */
package com.dormeria.lib.user.pincode

import com.dormeria.lib.user.pincode.actions.GetSupportEmailAddressAction
import com.dormeria.textref.TextRef
import io.reactivex.Observable

internal class RequestSupportPerform(
    private val getSupportEmailAddressAction: GetSupportEmailAddressAction
) : (Observable<Action.RequestSupport>) -> Observable<Change> {
    override fun invoke(perform: Observable<Action.RequestSupport>): Observable<Change> =
        perform.flatMapSingle {
            // Each action starts its own lookup; flatMapSingle does not cancel an earlier lookup
            // when a newer action arrives.
            getSupportEmailAddressAction().map {
                when (it) {
                    is GetSupportEmailAddressAction.SupportResult.Success -> {
                        Change.Support.Success(it.email)
                    }
                    // A connectivity failure carries no text, while the general failure case gets
                    // the generic error string.
                    GetSupportEmailAddressAction.SupportResult.ConnectivityError -> {
                        Change.Support.ConnectivityFailure
                    }
                    GetSupportEmailAddressAction.SupportResult.Failure -> {
                        Change.Support.Failure(TextRef.stringRes(R.string.common_error_generic))
                    }
                }
            }
        }
}
