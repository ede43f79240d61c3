/*
 * Loads one page of rides for a filter and turns each ride into a booking along with the menu
 * actions that ride allows. Bootstrap products are fetched first, then the page of rides. The
 * current ride is fetched only when that page succeeds, and whether one exists decides which
 * booking actions are offered. A failed rides request is logged and mapped to a failure whose
 * message depends on the kind of failure. The page number and a last-page flag are passed back so
 * the caller can ask for the next page.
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
import app.ride3.toTicket
import com.dormeria.lib.api.models.ApiProduct
import com.dormeria.lib.api.models.ApiRideResponse
import com.dormeria.lib.api.models.toRideState
import com.dormeria.lib.api.models.toChargeStatus
import current.ride.RideApi
import feature.ixvilin.list.RideAction.RideMenuAction
import feature.ixvilin.list.RideBooking
import model.RideFilterType
import text2.TextRef
import java.time.Duration
import java.time.Instant

internal class DefaultGetBookingsForPageAction(
    private val iokiService: PassengerApiService,
    private val bootstrapRepository: BootstrapSource,
    private val getCurrentRideAction: RideApi,
    private val bookingValidator: ReBookingValidator,
) : PageBookingsAction {

    override suspend fun loadPageBookings(
        page: Int,
        filter: RideFilterType,
    ): PageBookingsAction.Result {
        // A bootstrap failure returns early, before the rides request or the current ride lookup.
        val products = when (val bootstrap = bootstrapRepository.fetchBootstrap()) {
            is BootstrapResult.Failure -> return bootstrap.toReceiptStatus()
            is BootstrapResult.Success -> bootstrap.bootstrap.products
        }

        return when (val result = iokiService.listRides(filter, page)) {
            is ApiResult.Success -> result.toPageBookings(
                page = page,
                products = products,
                hasCurrentRide = getCurrentRideAction.fetchRide() != null,
            )
            is ApiResult.Failure.ApiFailure -> {
                logApiError(this, result) { "Failed to fetch rides list" }
                PageBookingsAction.Result.Failure(result.firstErrorCode())
            }
            is ApiResult.Failure.GenericError -> {
                Logger.e(this, result.error) { "Failed to fetch rides list" }
                PageBookingsAction.Result.Failure(null)
            }
            is ApiResult.Failure.Connectivity -> {
                Logger.w(this, result.throwable) { "Connectivity error. Failed to fetch rides list" }
                PageBookingsAction.Result.Failure(TextRef.ofResource(ResourceIds.string.connection_error))
            }
        }
    }

    private fun ApiResult.Success<List<ApiRideResponse>>.toPageBookings(
        page: Int,
        products: List<ApiProduct>,
        hasCurrentRide: Boolean,
    ): PageBookingsAction.Result.Success {
        // The page counts as last unless meta says lastPage is false, so a response without meta
        // ends the paging.
        if (meta == null) {
            Logger.w(this@DefaultGetBookingsForPageAction) { "The result is missing meta data. result: $this" }
        }

        return PageBookingsAction.Result.Success(
            rideBookings = data.map {
                // Each ride's productId must match a bootstrap product, or !! throws
                // NullPointerException and the page load fails.
                val product = products.firstOrNull { product -> product.id == it.productId }!!
                RideBooking(
                    it.id,
                    it.rideSeriesId,
                    it.toRideState(),
                    false,
                    it.pickup,
                    it.origin,
                    it.destination,
                    it.toChargeStatus(),
                    product,
                    it.buildActions(hasCurrentRide, product, products),
                )
            },
            page = page,
            isLastPage = meta?.lastPage != false,
        )
    }

    private fun ApiRideResponse.buildActions(
        hasCurrentRide: Boolean,
        product: ApiProduct,
        products: List<ApiProduct>,
    ): Set<RideMenuAction> = buildSet {
        // buildSet is inline, so this return leaves buildActions. If the ride's own product requires
        // re-booking for this ride, no action at all is offered, not even cancel or support.
        if (!listOf(product).allProductsAccept(this@buildActions)) {
            return emptySet()
        }
        // While a current ride exists, BookAgain, ReturnRide, Tickets, Tomorrow and OneWeek are
        // all left out. Tickets is added only when toTicket gives a value.
        if (!hasCurrentRide) {
            addAll(setOfNotNull(
                RideMenuAction.BookAgain(id),
                RideMenuAction.ReturnRide(id),
                toTicket()?.let(RideMenuAction::Tickets),
            ))
            // OneWeek also needs an origin or destination time within the last seven days.
            if (product.prebookable) {
                addAll(setOfNotNull(
                    RideMenuAction.Tomorrow(id),
                    RideMenuAction.OneWeek(id).takeIf { hasRecentDate() }
                ))
            }
        }
        // Receipts without a url are skipped. Support, the series link and cancel are offered
        // whether or not a current ride exists, each only when its own value or flag allows.
        addAll(receipts.mapNotNull { receipt ->
            receipt.url?.let { url -> RideMenuAction.Receipt(receipt.type.toReceiptTitle(), url) }
        })
        addAll(setOfNotNull(support?.let(RideMenuAction::Support)))
        addAll(setOfNotNull(rideSeriesId?.let(RideMenuAction::GoToRideSeries)))
        if (isCancellable) add(RideMenuAction.CancelRide(id))
    }

    /**
     * True when no listed product requires re-booking the ride, which also makes it true for an
     * empty list.
     */
    private fun List<ApiProduct>.allProductsAccept(ride: ApiRideResponse) =
        none { product -> bookingValidator.requiresReBooking(ride, product) }

    private fun ApiRideResponse.hasRecentDate() =
        destination.time.isWithinLastWeek() || origin.time.isWithinLastWeek()

    /**
     * A null time is never recent. Only a lower bound is checked: with now minus 3 days the result
     * is true, with now minus 8 days it is false, and any future time is also true.
     */
    private fun Instant?.isWithinLastWeek() =
        this != null && this > Instant.now().minus(Duration.ofDays(7))
}
