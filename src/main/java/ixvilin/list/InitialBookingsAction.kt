/*
 * Defines loading the first bookings view for a filter as one result: ride bookings, series
 * bookings and an ongoing-ride flag, or a failure.
 */
package ixvilin.list

import feature.ixvilin.list.RideBooking
import feature.ixvilin.list.RideSeriesBooking
import model.RideFilterType
import text2.TextRef

interface InitialBookingsAction {
    suspend fun loadInitialBookings(
        filter: RideFilterType
    ): Result

    sealed class Result {
        data class Success(
            val rideBookings: List<RideBooking>,
            val isLastPageOfRides: Boolean,
            val rideSeriesBookings: List<RideSeriesBooking>,
            val hasOngoingRide: Boolean
        ): Result()

        /**
         * userMessage may be null, so callers need their own fallback text.
         */
        data class Failure(val userMessage: TextRef?): Result()
    }
}
