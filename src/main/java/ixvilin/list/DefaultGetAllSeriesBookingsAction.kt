/*
 * Loads every ride series booking by asking for the ride series list page by page, starting at
 * page 1, and joins the pages into one result. Each page fetches the bootstrap products first and
 * then that page of series. Each series is turned into a booking using its first ride and that
 * ride's product. If a page fails after earlier pages succeeded, the result keeps the bookings
 * already gathered.
 */
package ixvilin.list

import app.api.ApiResult
import app.api.PassengerApiService
import app.api.firstErrorCode
import app.api.logApiError
import app.api.throwable
import app.bootstrap.BootstrapSource
import app.bootstrap.BootstrapSource.BootstrapResult
import app.logging.Logger
import app.resources3.ResourceIds
import com.dormeria.lib.api.models.ApiProduct
import com.dormeria.lib.api.models.ApiRideSeriesResponse
import feature.ixvilin.list.RideSeriesBooking
import text2.TextRef
import java.time.LocalDate

internal class DefaultGetAllSeriesBookingsAction(
    private val iokiService: PassengerApiService,
    private val bootstrapRepository: BootstrapSource
) : SeriesBookingsAction {
    /**
     * Products are fetched again for every page. A bootstrap failure ends this page before the
     * ride series list is requested.
     */
    private suspend fun getNextPageResult(page: Int): SeriesBookingsState {
        val products = when (val bootstrap = bootstrapRepository.fetchBootstrap()) {
            is BootstrapResult.Failure -> return bootstrap.toBookingState()
            is BootstrapResult.Success -> bootstrap.bootstrap.products
        }

        return when (val result = iokiService.listRideSeries(page)) {
            is ApiResult.Success -> {
                if (result.meta == null) {
                    Logger.w(this) { "The result is missing meta data. result: $result" }
                }
                // A page counts as last unless meta says lastPage is false, so missing meta or a
                // null lastPage stops the paging.
                SeriesBookingsState.Success(
                    result.data.toBookings(products),
                    result.meta?.lastPage != false
                )
            }
            is ApiResult.Failure.ApiFailure -> {
                // An API error carries its first error code as the message, a generic error
                // carries no message, and a connectivity failure carries the connection error
                // text.
                logApiError(this, result) { "Failed to fetch ride series list" }
                SeriesBookingsState.Failure(result.firstErrorCode())
            }
            is ApiResult.Failure.GenericError -> {
                Logger.e(this, result.error) { "Failed to fetch ride series list" }
                SeriesBookingsState.Failure(null)
            }
            is ApiResult.Failure.Connectivity -> {
                Logger.w(this, result.throwable) { "Connectivity error. Failed to fetch ride series list" }
                SeriesBookingsState.Failure(TextRef.ofResource(ResourceIds.string.connection_error))
            }
        }
    }

    // Requests pages one after another until the last one; a failure after some pages keeps what was loaded.
    private suspend fun loadAllPages(
        startPage: Int,
        initial: List<RideSeriesBooking>,
        nextPage: suspend (Int) -> SeriesBookingsState,
    ): SeriesBookingsAction.Result {
        // Pages are fetched one at a time, in order. For example, page 1 with 3 series and
        // lastPage false, then page 2 with 2 series and lastPage true, gives Success with 5
        // bookings.
        suspend tailrec fun inner(page: Int, acc: List<RideSeriesBooking>): SeriesBookingsAction.Result {
            val pageResult = nextPage(page)
            // Any page state that is neither Success nor Failure ends the load with the generic
            // error text.
            return when {
                pageResult is SeriesBookingsState.Success && !pageResult.lastPage ->
                    inner(page + 1, acc + pageResult.rideSeries)
                pageResult is SeriesBookingsState.Success ->
                    SeriesBookingsAction.Result.Success(acc + pageResult.rideSeries)
                // If page 2 fails after page 1 gave 3 series, the result is Success with those 3
                // and the failure message is dropped.
                pageResult is SeriesBookingsState.Failure && acc.isNotEmpty() ->
                    SeriesBookingsAction.Result.Success(acc)
                pageResult is SeriesBookingsState.Failure ->
                    SeriesBookingsAction.Result.Failure(pageResult.message)
                else ->
                    SeriesBookingsAction.Result.Failure(TextRef.ofResource(ResourceIds.string.generic_error))
            }
        }
        return inner(startPage, initial)
    }

    override suspend fun loadSeriesBookings(): SeriesBookingsAction.Result =
        loadAllPages(1, emptyList(), ::getNextPageResult)
}

/**
 * Each series needs a ride whose id equals firstRide, and that ride's productId must match a
 * bootstrap product. Otherwise first or !! throws and the whole load fails. Dates must be ISO
 * year-month-day strings for LocalDate.parse.
 */
private fun List<ApiRideSeriesResponse>.toBookings(products: List<ApiProduct>) = map {
    val ride = it.rides.first(predicate = { ride -> ride.id == it.firstRide })
    val product = products.firstOrNull { product -> product.id == ride.productId }!!
    RideSeriesBooking(
        it.id,
        it.dates.map(LocalDate::parse),
        ride.origin,
        ride.destination,
        product,
        it.toSeriesSet()
    )
}
