/*
 * Fetches the cancellation data for a ride id, using the ride type to pick either the single-ride
 * or the ride-series initial-data source. Either success is reshaped into one
 * CancelDataApi.CancelData, and any failure is passed back unchanged.
 */
package feature.ride.cancel

import app.ride3.RideReference
import app.util.result.Result
import app.voucher.CancellationInfo
import connectivity.ConnectivityState

class DefaultGetCancelRideInitialDataAction(
    private val getCancelSingleRideInitialDataAction: CancelRideInitialDataApi,
    private val getCancelRideSeriesInitialDataAction: CancelRideSeriesInitialDataApi,
) : CancelDataApi {

    override suspend fun getCancelData(
        rideId: String,
        type: RideReference.RideType,
    ): Result<CancelDataApi.CancelData, ConnectivityState> {
        // The when is an expression with no else branch, so a new RideType constant fails to
        // compile until it gets its own branch here.
        return when (type) {
            RideReference.RideType.RIDE -> {
                // The single-ride token is wrapped with the given rideId into a one-element list,
                // so callers handle both ride types as a list of CancellationInfo.
                when (val result = getCancelSingleRideInitialDataAction.getCancelRideInitialData(rideId)) {
                    is Result.Failure -> result
                    is Result.Success -> Result.Success(
                        CancelDataApi.CancelData(
                            listOf(
                                CancellationInfo(
                                    rideId,
                                    result.data.cancellationToken
                                )
                            ),
                            result.data.cancellationReasons
                        )
                    )
                }
            }

            RideReference.RideType.RIDE_SERIES -> {
                // The id goes as is to the series source, whose CancellationInfo list and reasons
                // are passed through unaltered.
                when (val result = getCancelRideSeriesInitialDataAction.getCancelRideSeriesInitialData(rideId)) {
                    is Result.Failure -> result
                    is Result.Success -> Result.Success(
                        CancelDataApi.CancelData(
                            result.data.cancellationInfoList,
                            result.data.cancellationReasons
                        )
                    )
                }
            }
        }
    }
}
