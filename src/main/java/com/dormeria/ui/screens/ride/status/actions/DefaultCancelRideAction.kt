/*
 * Cancels a ride and reports the outcome as a CancelRideAction.Result instead of an error. The
 * first attempt uses the version the caller passed in. Retries get a freshly fetched version
 * through fetchRideVersion.
 */
package com.dormeria.ui.screens.ride.status.actions

import com.dormeria.api.models.ApiCancellation
import com.dormeria.api.models.ApiRideResponse
import com.dormeria.api.service.IokiService
import com.dormeria.api.service.Retryable
import com.dormeria.api.service.mapResultOrError
import com.dormeria.api.service.userFacingErrorMessage

import io.reactivex.Single

import javax.inject.Inject

class DefaultCancelRideAction @Inject constructor(
    private val iokiService: IokiService,
) : CancelRideAction {
    /**
     * onErrorReturn turns every upstream error into Failure with a user-facing message, so the
     * returned Single reports failure as a value.
     */
    override fun invoke(rideId: String, rideVersion: Int): Single<CancelRideAction.Result> =
        Retryable.retryOnConflict(
            startWith = { Single.just(rideVersion) },
            retryWith = { iokiService.fetchRideVersion(rideId) },
            perform = { cancelRide(rideId, it) },
        )
            .map<CancelRideAction.Result> { CancelRideAction.Result.Success }
            .onErrorReturn { CancelRideAction.Result.Failure(it.userFacingErrorMessage) }

    /**
     * The cancellation carries only the ride version. Errors that mapResultOrError raises reach
     * onErrorReturn in invoke.
     */
    private fun cancelRide(rideId: String, rideVersion: Int): Single<ApiRideResponse> =
        iokiService.cancelRide(rideId, ApiCancellation(rideVersion, null, null))
            .mapResultOrError()
}
