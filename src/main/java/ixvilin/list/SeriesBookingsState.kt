/*
 * Holds series bookings state: a list with a last-page flag, or a failure whose message defaults
 * to null.
 */
package ixvilin.list

import feature.ixvilin.list.RideSeriesBooking
import text2.TextRef

internal sealed interface SeriesBookingsState {
    data class Success(
        val rideSeries: List<RideSeriesBooking>,
        val lastPage: Boolean
    ) : SeriesBookingsState

    data class Failure(
        val message: TextRef? = null
    ): SeriesBookingsState
}
