/*
 * Defines paged loading of ride bookings for a filter; success echoes the page and flags the last
 * one, failure holds an optional message.
 */
package ixvilin.list

import feature.ixvilin.list.RideBooking
import model.RideFilterType
import text2.TextRef

interface PageBookingsAction {
    suspend fun loadPageBookings(page: Int, filter: RideFilterType): Result

    sealed class Result {
        data class Success(
            val rideBookings: List<RideBooking>,
            val page: Int,
            val isLastPage: Boolean,
        ) : Result()

        data class Failure(val userMessage: TextRef?) : Result()
    }
}
