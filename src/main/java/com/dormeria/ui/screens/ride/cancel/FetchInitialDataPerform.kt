/*
 * Loads the initial cancel-ride data for each FetchInitialData action and reports it as a
 * FetchInitialData Success or Failure Change.
 */
package com.dormeria.ui.screens.ride.cancel

import com.dormeria.ui.screens.ride.cancel.actions.GetInitialCancelRideDataAction
import io.reactivex.Observable

internal class FetchInitialDataPerform(
    private val getInitialCancelRideDataAction: GetInitialCancelRideDataAction
) : (Observable<Action.FetchInitialData>) -> Observable<Change> {
    /**
     * Each action starts its own load, and a failed load becomes Failure carrying the error, so
     * the outer stream never terminates.
     */
    override fun invoke(perform: Observable<Action.FetchInitialData>): Observable<Change> =
        perform.flatMapSingle { action ->
            getInitialCancelRideDataAction(action.rideId)
                .map<Change> { Change.FetchInitialData.Success(it) }
                .onErrorReturn { error -> Change.FetchInitialData.Failure(error) }
        }
}
