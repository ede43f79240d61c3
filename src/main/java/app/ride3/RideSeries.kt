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
    /** The series' first ride as the ride-series notifier reads it: null until the server has made one. */
    val nextRideTime: String? get() = origin

    data class SeriesRide(
        val rideId: String,
        val day: LocalDate?,
        val hasExpressDetails: Boolean,
        val confirmationAccepted: Boolean?,
        val confirmationSent: Boolean?,
    ) {
        // The same values under the names the ride-series notice reads (RideDatesKt): the ride's
        // date, whether it could be booked, and whether it was cancelled or rescheduled.
        val date: LocalDate? get() = day
        val isBookable: Boolean get() = hasExpressDetails
        val cancelled: Boolean? get() = confirmationAccepted
        val rescheduled: Boolean? get() = confirmationSent
    }
}
