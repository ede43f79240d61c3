/*
 * Defines loading all series bookings in one unpaged call; success carries the list, failure an
 * optional message.
 */
package ixvilin.list

import feature.ixvilin.list.RideSeriesBooking
import text2.TextRef

interface SeriesBookingsAction {
    suspend fun loadSeriesBookings(): Result

    sealed class Result {
        data class Success(val rideSeriesBookings: List<RideSeriesBooking>) : Result()
        data class Failure(val userMessage: TextRef?) : Result()
    }
}
