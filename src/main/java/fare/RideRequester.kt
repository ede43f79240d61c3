/*
 * Defines a suspending way to book a ride for a list of passengers under a fare between two
 * station ids, returning one of three result cases.
 */
package fare

import androidx.fragment.app.Fragment
import app.ride3.Passenger
import com.dormeria.lib.api.models.ApiRideResponse
import text2.TextRef

interface RideRequester {
    suspend fun requestRide(
        activity: Fragment,
        fareId: String,
        passengers: List<Passenger>,
        pickupStationId: Int,
        dropOffStationId: Int,
    ): RideRequestResult

    sealed class RideRequestResult {
        data class Success(val ride: ApiRideResponse) : RideRequestResult()
        /**
         * The message is optional and defaults to null when no specific text is given.
         */
        data class GenericError(val message: TextRef? = null) : RideRequestResult()
        data object ConnectivityError : RideRequestResult()
    }
}
