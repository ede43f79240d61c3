/*
 * Turns the delegate's privacy-data request into a stream of changes: each success carries the
 * loaded data, and each failure becomes one generic error text with the failure's details dropped.
 */
package com.dormeria.feature.user.privacy.delegates

import com.dormeria.feature.user.privacy.actions.common.ActionResult
import com.dormeria.libraries.R
import com.dormeria.textref.TextRef
import io.reactivex.Observable

internal class PrivacyDataFetcher(private val delegate: ObservePrivacyDataDelegate) : () -> Observable<ObservePrivacyDataDelegate.Change> {
    override fun invoke(): Observable<ObservePrivacyDataDelegate.Change> {
        // getPrivacyDataAction is called again on every invocation, so each invoke starts its own
        // request stream.
        return delegate
            .getPrivacyDataAction()
            .map { actionResult ->
                when (actionResult) {
                    is ActionResult.Success -> ObservePrivacyDataDelegate.Change.PrivacyDataSuccess(actionResult.value)
                    is ActionResult.Failure -> ObservePrivacyDataDelegate.Change.PrivacyDataFailure(
                        TextRef.stringRes(R.string.common_error_generic)
                    )
                }
            }
    }
}
