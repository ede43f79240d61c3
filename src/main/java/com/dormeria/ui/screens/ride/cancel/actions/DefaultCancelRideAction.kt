/*
 * Cancels a ride through the service by first loading the ride to read its current version, then
 * sending a cancellation with that version, the token's code and the reason's code.
 * Retryable.retryOnConflict gets the same ride load for its start and retry steps, so the
 * cancellation is built from a freshly loaded version.
 */
package com.dormeria.ui.screens.ride.cancel.actions

import com.dormeria.api.models.ApiCancellation
import com.dormeria.api.service.IokiService
import com.dormeria.api.service.Retryable
import com.dormeria.api.service.mapResultOrError
import com.dormeria.ui.screens.ride.cancel.model.CancellationReason
import com.dormeria.ui.screens.ride.cancel.model.CancellationToken
import com.dormeria.ui.screens.ride.cancel.model.code

import io.reactivex.Completable

internal class DefaultCancelRideAction(
    private val iokiService: IokiService
) : CancelRideAction {

    /**
     * A null reason sends a null reason code. ignoreElement drops the returned ride so callers see
     * only completion or error.
     */
    override fun invoke(
        rideId: String,
        token: CancellationToken,
        reason: CancellationReason?
    ): Completable =
        Retryable.retryOnConflict(
            startWith = {
                iokiService.getRide(rideId)
                    .mapResultOrError()
            },
            retryWith = {
                iokiService.getRide(rideId)
                    .mapResultOrError()
            },
            perform = { ride ->
                val cancellation = ApiCancellation(
                    ride.version,
                    token.code,
                    reason?.code
                )
                iokiService.cancelRide(rideId, cancellation)
                    .mapResultOrError()
            }
        ).ignoreElement()
}
