/*
 * Executes SetTracking actions like receipts but without an e-mail. Each action calls the delegate
 * with version and on flag. A success becomes a Checked Success carrying the returned version and
 * value, and a failure becomes a Checked Failure with a generic message, both tagged with the
 * action.
 */
package com.dormeria.feature.user.privacy.delegates

import com.dormeria.feature.user.privacy.actions.common.ActionResult
import com.dormeria.feature.user.privacy.model.Action
import com.dormeria.libraries.R
import com.dormeria.textref.TextRef
import io.reactivex.Observable

internal class TrackingPerformer(private val delegate: TrackingDelegate) :
    (Observable<Action.SetTracking>) -> Observable<TrackingDelegate.Change> {
    override fun invoke(perform: Observable<Action.SetTracking>): Observable<TrackingDelegate.Change> {
        // switchMapSingle disposes a pending call once a newer action arrives, so only the latest
        // toggle yields a change.
        return perform.switchMapSingle { action ->
            delegate.setUserTrackingAction(action.version, action.on).map { actionResult ->
                when (actionResult) {
                    is ActionResult.Success -> TrackingDelegate.Change.Checked.Success(
                        version = actionResult.value.version,
                        on = actionResult.value.on,
                        action = action
                    )
                    is ActionResult.Failure -> TrackingDelegate.Change.Checked.Failure(
                        message =TextRef.stringRes(R.string.common_error_generic),
                        action = action
                    )
                }
            }
        }
    }
}
