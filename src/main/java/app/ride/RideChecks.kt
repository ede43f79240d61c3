package app.ride

import com.dormeria.lib.api.models.ApiRideResponse
import com.dormeria.lib.api.models.ApiRideState

/** Checks on a ride before the public-transport schedules at its destination are loaded. */
object RideChecks {
    /** A cancelled ride reaches no destination, so no schedules are looked up for it. */
    @JvmStatic
    fun isSupported(ride: ApiRideResponse): Boolean = ride.state != ApiRideState.CANCELLED
}
