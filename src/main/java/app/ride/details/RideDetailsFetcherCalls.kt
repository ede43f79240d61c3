package app.ride.details

import app.ride.details2.RideDetailsFetcher
import app.ride.details2.RideDetailsInfo
import app.util.result.Result
import connectivity.ConnectivityState

/** Calls the fetcher in the form the view model uses: `getRideDetailsInfoAction(rideId = id)`. */
internal suspend operator fun RideDetailsFetcher.invoke(rideId: String): Result<RideDetailsInfo, ConnectivityState> =
    fetchDetails(rideId)
