package app.ride.state

import app.ride2.RideScene
import com.dormeria.lib.api.models.ApiLocation

/**
 * Scene that asks the ride screen to show the route between two locations, in the given order.
 */
data class LocationEffect(val locations: Pair<ApiLocation, ApiLocation>) : RideScene
