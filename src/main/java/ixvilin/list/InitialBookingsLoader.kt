/*
 * Builds the initial bookings result from page 1 of ride bookings, the series bookings (loaded
 * only for the active filter) and the current ride. Partial failures are tolerated: a failed
 * source just adds empty data. Failure is returned only when rides fail and no series success is
 * available.
 */
package ixvilin.list

import current.ride.RideApi
import model.RideFilterType

class InitialBookingsLoader(
    private val getBookingsForPageAction: PageBookingsAction,
    private val getAllSeriesBookingsAction: SeriesBookingsAction,
    private val getCurrentRideAction: RideApi,
) : InitialBookingsAction {
    override suspend fun loadInitialBookings(
        filter: RideFilterType
    ): InitialBookingsAction.Result {

        val rideBookingResult = getBookingsForPageAction.loadPageBookings(page = 1, filter = filter)

        // Series bookings only exist for the active filter
        val seriesBookingResult =
            when (filter) {
                RideFilterType.ACTIVE ->  getAllSeriesBookingsAction.loadSeriesBookings()
                else -> null
            }

        // Example: under ACTIVE, rides fail and series succeed, giving Success with no rides,
        // isLastPage true and the series list. Under any other filter, a ride failure always
        // returns Failure.
        if (
            rideBookingResult is PageBookingsAction.Result.Failure &&
            (seriesBookingResult is SeriesBookingsAction.Result.Failure ||
                seriesBookingResult == null)
        ) {
            return InitialBookingsAction.Result.Failure(rideBookingResult.userMessage)
        }

        val rideBookingResultSuccess =
            rideBookingResult as? PageBookingsAction.Result.Success

        val seriesBookingResultSuccess =
            seriesBookingResult as? SeriesBookingsAction.Result.Success

        val rideBookings = rideBookingResultSuccess?.rideBookings.orEmpty()
        // A failed ride load reports true, marking that no further pages exist.
        val isLastPage = rideBookingResultSuccess?.isLastPage ?: true
        val seriesBookings = seriesBookingResultSuccess?.rideSeriesBookings.orEmpty()

        return InitialBookingsAction.Result.Success(
            rideBookings = rideBookings,
            isLastPageOfRides = isLastPage,
            rideSeriesBookings = seriesBookings,
            hasOngoingRide = getCurrentRideAction.fetchRide() != null
        )
    }
}
