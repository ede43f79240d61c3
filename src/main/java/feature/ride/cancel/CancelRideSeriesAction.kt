/*
 * Cancels a series of rides by sending one single-ride cancellation per CancellationInfo through
 * CancelRideApi, each with the same reason, and folds the individual results into one Result.
 */
package feature.ride.cancel

import app.util.result.Result
import app.voucher.CancellationInfo
import app.voucher.CancellationReason
import connectivity.ConnectivityState
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class CancelRideSeriesAction(
    private val cancelRideAction: CancelRideApi,
) : CancelRideSeriesApi {

    // Cancels all rides in parallel and reports the first failure, if any.
    override suspend fun cancelRideSeries(
        cancellationInfoList: List<CancellationInfo>,
        cancellationReason: CancellationReason,
    ): Result<Unit, ConnectivityState> = coroutineScope {
        // Each call is its own async child of the scope, and all are awaited before any result is
        // checked; the failure returned is the first by list position, not by completion order,
        // and an empty list yields Success(Unit).
        cancellationInfoList.map { info ->
            async {
                cancelRideAction.cancelRide(
                    info.rideId,
                    info.cancellationToken,
                    cancellationReason
                )
            }
        }.awaitAll().firstOrNull { it is Result.Failure } ?: Result.Success(Unit)
    }
}
