/*
 * Declares the ride lookup contract and its three outcomes: the ride, an error with an optional
 * message, or a connectivity failure.
 */
package app.services2

import com.dormeria.lib.api.models.ApiRideResponse
import text2.TextRef

internal interface GetRideAction {

    suspend fun getRide(rideId: String): RideResult

    sealed class RideResult {
        data class Success(val ride: ApiRideResponse) : RideResult()
        data class UnknownError(val message: TextRef?) : RideResult()
        data object ConnectivityError : RideResult()
    }
}
