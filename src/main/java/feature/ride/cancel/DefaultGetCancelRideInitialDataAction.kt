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
        type: RideReference.Type,
    ): Result<CancelDataApi.CancelData, ConnectivityState> {
        // This when has no else branch, so a new Type value won't compile until it is handled
        // here.
        return when (type) {
            RideReference.Type.RIDE -> {
                // A single ride becomes a one-element list so both types give callers the same
                // list shape. A Failure passes through unchanged.
                when (val result = getCancelSingleRideInitialDataAction.getCancelRideInitialData(rideId)) {
                    is Result.Failure -> result
                    is Result.Success -> Result.Success(
                        CancelDataApi.CancelData(
                            cancellationInfoList = listOf(
                                CancellationInfo(
                                    rideId = rideId,
                                    cancellationToken = result.data.cancellationToken
                                )
                            ),
                            cancellationReasons = result.data.cancellationReasons
                        )
                    )
                }
            }

            RideReference.Type.RIDE_SERIES -> {
                // For a series, rideId is passed to the series lookup, and the list comes from
                // that result as is.
                when (val result = getCancelRideSeriesInitialDataAction.getCancelRideSeriesInitialData(rideId)) {
                    is Result.Failure -> result
                    is Result.Success -> Result.Success(
                        CancelDataApi.CancelData(
                            cancellationInfoList = result.data.cancellationInfoList,
                            cancellationReasons = result.data.cancellationReasons
                        )
                    )
                }
            }
        }
    }
}
