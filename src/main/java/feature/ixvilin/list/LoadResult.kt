/*
 * Lists the outcomes of loading the booking list.
 */
package feature.ixvilin.list

import text2.TextRef

internal sealed class LoadResult {
    data object FetchInitial : LoadResult()
    /**
     * Success extends LoadResult directly, so FetchRidesNextPage.Success is not itself an instance
     * of FetchRidesNextPage.
     */
    data object FetchRidesNextPage : LoadResult() {
        data class Success(
            val page: Int,
            val isLastPage: Boolean,
            val rideBookings: List<RideBooking>,
        ) : LoadResult()
    }

    data class LoadInitial(
        val rideBookings: List<RideBooking>,
        val isLastPageOfRides: Boolean,
        val seriesBookings: List<RideSeriesBooking>,
        val hasOngoingRide: Boolean
    ) : LoadResult()

    data class Failure(val error: TextRef) : LoadResult()
}
