/*
 * Fetches a ride's details once. It converts the RxJava ride stream for rideId to a Flow, maps
 * each emitted response through the mapper and keeps only the first result, which ends collection.
 * A mapping failure is passed through unchanged, while a success pairs the ride's isCancellable
 * flag with the mapped rows.
 */
package app.ride.details2

import kotlinx.coroutines.flow.first
import app.util.result.Result
import com.dormeria.lib.api.models.ApiRideResponse
import connectivity.ConnectivityState
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.flow.map
import ride.RideProvider

class DefaultGetRideDetailsInfoAction(
    private val rideObserver: RideProvider,
    private val formatRideResponseForRideDetailsAction: RideDetailsMapper,
) : RideDetailsFetcher {

    /**
     * first() suspends until the stream emits, and it throws NoSuchElementException if the stream
     * completes without emitting.
     */
    override suspend fun fetchDetails(rideId: String): Result<RideDetailsInfo, ConnectivityState> =
        rideObserver.observeRide(rideId).asFlow().map { rideResponse: ApiRideResponse ->
            when (val mapResult = formatRideResponseForRideDetailsAction.mapRide(rideResponse)) {
                is Result.Failure -> mapResult
                is Result.Success ->
                    Result.Success(
                        RideDetailsInfo(
                            rideResponse.isCancellable,
                            mapResult.data.items,
                        ),
                    )
            }
        }.first()
}
