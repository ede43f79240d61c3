package app.ride3

import com.dormeria.lib.api.models.ApiRideResponse
import java.time.LocalDate

/**
 * A series of rides booked together: [origin] is the id of the ride the series was created from,
 * [seriesRides] its rides, [rideEvents] per ride its day and how far its booking is confirmed.
 */
data class RideSeries(
    val id: String,
    val version: Int,
    val origin: String?,
    val dates: List<String>,
    val seriesRides: List<ApiRideResponse>,
    val rideEvents: List<SeriesRide>,
) {
    data class SeriesRide(
        val rideId: String,
        val day: LocalDate?,
        val hasExpressDetails: Boolean,
        val confirmationAccepted: Boolean?,
        val confirmationSent: Boolean?,
    )
}
