/*
 * Loads one page of rides and turns them into Booking entries, each with the follow-up options it
 * may show. invoke starts three sources: the ride page for the filter, the full product list, and
 * whether a current ride exists. It zips them, so mapping runs only once all three have emitted. A
 * product error or any thrown error yields Failure. mapToSuccessResult pairs each ride with its
 * product, and createMoreOptions builds its options. Those options are gated by hasMoreOptions and
 * drawn from the ticket, receipts, support link and ride times.
 */
package com.dormeria.ui.screens.bookings.list.actions

import com.dormeria.api.models.ApiProduct
import com.dormeria.api.models.ApiRideFilterType
import com.dormeria.api.models.ApiRideResponse
import com.dormeria.api.models.getPayment
import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import com.dormeria.lib.product.GetAllProductsAction
import com.dormeria.plugins.ride.CurrentRideRepository
import com.dormeria.ui.screens.bookings.ReBookingValidator
import com.dormeria.ui.screens.bookings.list.IxviLinPage
import com.dormeria.ui.screens.bookings.list.IxviLinProvider
import com.dormeria.ui.screens.bookings.list.Booking
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import java.time.Duration
import java.time.Instant

class DefaultGetBookingsForPageAction(
    private val ixviLinProvider: IxviLinProvider,
    private val getAllProductsAction: GetAllProductsAction,
    private val currentRideRepository: CurrentRideRepository,
    private val bookingValidator: ReBookingValidator
) : GetBookingsForPageAction {

    override fun invoke(page: Int, rideFilterType: ApiRideFilterType): Single<GetBookingsForPageAction.Result> {
        val rides = ixviLinProvider.getRides(page, rideFilterType)
        val products = getAllProductsAction()
        // Only the presence of a current ride matters, so the Optional is reduced to a Boolean.
        val currentRide = currentRideRepository.getCurrentRide().map { it.isPresent }

        return Singles
            .zip(rides, products, currentRide)
            .map { (page, products, hasCurrentRide) ->
                when (products) {
                    is GetAllProductsAction.Result.Success ->
                        mapToSuccessResult(page, products.products, hasCurrentRide)
                    is GetAllProductsAction.Result.Error ->
                        GetBookingsForPageAction.Result.Failure
                }
            }
            .onErrorReturn {
                // The error is logged here and swallowed; callers only ever see Failure, never the
                // cause.
                if (Logger.isLoggable(Severity.ERROR)) {
                    Logger.logError(this, "Cannot fetch booking list", it)
                }
                GetBookingsForPageAction.Result.Failure
            }
    }

    private fun mapToSuccessResult(
        ixviLinPage: IxviLinPage,
        products: List<ApiProduct>,
        hasCurrentRide: Boolean
    ) = GetBookingsForPageAction.Result.Success(
        bookings = ixviLinPage.rides.map {
            // Each ride's productId must match an entry in products. Otherwise this throws inside
            // the zip's map, and onErrorReturn turns the whole page into Failure.
            val product = products.firstOrNull { candidate -> candidate.id == it.productId }!!
            Booking(
                id = it.id,
                state = it.state,
                isOnePager = false,
                pickup = it.pickup,
                origin = it.origin,
                destination = it.destination,
                payment = it.getPayment(),
                product = product,
                options = createMoreOptions(
                    response = it,
                    hasCurrentRide = hasCurrentRide,
                    rideProduct = product,
                    currentProducts = products
                )
            )
        },
        currentPage = ixviLinPage.page,
        isLastPage = ixviLinPage.isLastPage
    )

    private fun createMoreOptions(
        response: ApiRideResponse,
        hasCurrentRide: Boolean,
        rideProduct: ApiProduct,
        currentProducts: List<ApiProduct>
    ): Set<Booking.Option> {

        // With a current ride, or any product flagged by the validator, the ride gets no options
        // at all.
        if (!hasMoreOptions(response, hasCurrentRide, currentProducts)) return emptySet()

        // BookAgain and ReturnRide are always offered once options are allowed. Ticket is added
        // only when the ride has a ticket with a URL.
        val ticketOptions = setOfNotNull(
            Booking.Option.BookAgain,
            Booking.Option.ReturnRide,
            response.ticket?.ticketUrl?.let { Booking.Option.Ticket(it) }
        )
        // Tomorrow depends only on the product supporting prebooking assistance. OneWeek
        // additionally needs the origin or destination time within the last seven days.
        val prebookingOptions = if (rideProduct.supportsPrebookingUiAssistance) {
            setOfNotNull(
                Booking.Option.Tomorrow,
                if (oneWeekVisible(response)) Booking.Option.OneWeek else null
            )
        } else emptySet()

        val bookingOptions = ticketOptions + prebookingOptions
        // Receipts without a URL are dropped rather than shown without a link.
        val receiptOptions = response.receipts
            .mapNotNull { receipt -> receipt.url?.let { Booking.Option.Receipt(getDisplayName(receipt.type), it) } }
        val supportOption =
            response.supportUri?.let { setOf(Booking.Option.Support(it)) } ?: emptySet()

        return bookingOptions + receiptOptions + supportOption
    }

    // Options are only offered without a current ride and when no product has an invalid fixed station for this ride.
    private fun hasMoreOptions(
        response: ApiRideResponse,
        hasCurrentRide: Boolean,
        currentProducts: List<ApiProduct>
    ): Boolean = when {
        hasCurrentRide -> false
        else -> currentProducts.none { product ->
            bookingValidator.isFixedStationsWithInvalidStationId(response, product)
        }
    }

    private fun oneWeekVisible(response: ApiRideResponse) =
        isLessThanOneWeekInThePast(response.origin.time) || isLessThanOneWeekInThePast(response.destination.time)

    private fun isLessThanOneWeekInThePast(instant: Instant?): Boolean {
        // The cutoff is now minus seven days. A time six days ago passes, eight days ago fails,
        // and null fails. Future times also pass.
        return instant != null && instant > Instant.now().minus(Duration.ofDays(7))
    }
}
