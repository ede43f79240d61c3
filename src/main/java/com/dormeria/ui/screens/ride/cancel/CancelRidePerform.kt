/*
 * Runs the cancel-ride call for each CancelRide action and reports its outcome as a
 * Change.CancelRide result.
 */
package com.dormeria.ui.screens.ride.cancel

import com.dormeria.ui.screens.ride.cancel.actions.CancelRideAction
import io.reactivex.Observable

internal class CancelRidePerform(
    private val cancelRideAction: CancelRideAction
) : (Observable<Action.CancelRide>) -> Observable<Change> {
    /**
     * flatMapSingle lets calls overlap, and onErrorReturn turns a failed call into Failure so the
     * outer stream never terminates.
     */
    override fun invoke(perform: Observable<Action.CancelRide>): Observable<Change> =
        perform.flatMapSingle { action ->
            cancelRideAction(action.rideId, action.token, action.cancellationReason)
                .toSingleDefault<Change>(Change.CancelRide.Success)
                .onErrorReturn { error -> Change.CancelRide.Failure(error) }
        }
}
