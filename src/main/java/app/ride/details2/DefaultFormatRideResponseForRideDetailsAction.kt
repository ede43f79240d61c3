/*
 * Turns a ride response into the ordered list of rows shown on the ride details screen. mapRide
 * first finds the ride's product among all fetched products. It then builds the booking, payment,
 * passenger-count and tip rows, then one row per distinct passenger option, then one per ride
 * option that is set. Passenger options are merged by id through accumulateEntry, which keeps the
 * first option seen for each id plus a running value whose type depends on the option kind. Prices
 * are formatted with an estimate flag when the price type is ESTIMATE.
 */
package app.ride.details2

import app.booking.passenger.toLuggageIconRes
import app.booking.passenger.toPassengerIconRes
import app.booking2.PassengerOption
import app.booking2.RideOption
import app.booking2.getValue
import app.booking2.withValue
import payment2.mapping.toPaymentMethod
import app.payment2.FormatMoneyAction
import app.payment2.PaymentMethodMapper
import app.products.di.ProductsRepository
import app.resources2.DimenIds
import app.resources3.ResourceIds
import app.ride.details.RideDetailsDimens
import app.ride3.Passenger
import app.ride3.toPassengers
import app.ride3.toRideOptions
import app.util.result.Result
import com.dormeria.lib.api.models.ApiFareResponse
import com.dormeria.lib.api.models.ApiProduct
import com.dormeria.lib.api.models.ApiRideResponse
import com.dormeria.lib.api.models.ChargeStatus
import com.dormeria.lib.api.models.chargeStatus
import connectivity.ConnectivityState
import payment2.Money
import ride.details.RideDetailsItem
import text2.TextRef
import text2.TextRef.CREATOR.ofString
import text2.TextRef.CREATOR.toTextRef

class DefaultFormatRideResponseForRideDetailsAction(
    private val getAllProductsAction: ProductsRepository,
    private val formatMoneyAction: FormatMoneyAction,
    private val formatPaymentMethodAction: PaymentMethodMapper,
) : RideDetailsMapper {

    override suspend fun mapRide(response: ApiRideResponse): Result<RideDetailsItems, ConnectivityState> {
        // A failed product fetch and a product list with no entry matching response.productId both
        // end in the same connectivity failure, so callers cannot tell the two apart.
        val product =
            when (val productsResult = getAllProductsAction.fetchProducts()) {
                is Result.Failure -> return ConnectivityState.failure()
                is Result.Success -> productsResult.data.firstOrNull { it.id == response.productId }
            } ?: return ConnectivityState.failure()

        val passengers = response.passengers.toPassengers(product, false)
        val rideOptions = product.availableRideOptions.toRideOptions(localize = false)
        val bookedOptions: List<RideOption> =
            response.options.mapNotNull { apiOption ->
                rideOptions.firstOrNull { rideOption ->
                    rideOption.id == apiOption.slug
                }
            }

        // Fixed rows come first in the order booking, payment, passenger count, tip. listOfNotNull
        // drops the booking, payment and tip rows when they are null, while the passenger row is
        // always present. Fare rows and then option rows follow.
        val rowData: List<RideDetailsItem> =
            listOfNotNull(
                createBookingRow(response),
                createPaymentRow(response),
                createPassengerRow(response),
                createTipRow(response),
            )
                .plus(createFareRows(passengers))
                .plus(createOptionRows(response, product))

        return Result.Success(RideDetailsItems(rowData))
    }

    /**
     * Collapses the options of all passengers into one row per option id, in first-seen order
     * because mutableMapOf keeps insertion order. For example, two passengers who each hold a
     * basic ticket with the same id give a single row with value "2".
     */
    private fun createFareRows(passengers: List<Passenger>): List<RideDetailsItem> {
        return passengers
            .flatMap(Passenger::getOptions)
            .fold(mutableMapOf()) {
                // The type of the running value depends on the kind of the first option stored for
                // an id: Int for basic tickets and count options, List<String?> for detailed
                // tickets. The casts below rely on each id always carrying the same kind.
                acc: MutableMap<String, Pair<PassengerOption, Any?>>,
                passengerOption: PassengerOption,
                ->
                when (passengerOption) {
                    is PassengerOption.PassengerTicketBasic ->
                        acc.accumulateEntry(passengerOption, { 1 }) { (it as Int) + 1 }
                    is PassengerOption.CountOption ->
                        acc.accumulateEntry(passengerOption, { passengerOption.value ?: 0 }) {
                            (it as Int?)?.plus(passengerOption.value ?: 0)
                        }
                    is PassengerOption.PassengerTicketDetailed ->
                        acc.accumulateEntry(passengerOption, { listOf(passengerOption.value) }) {
                            (it as List<String?>) + listOf(passengerOption.value)
                        }
                }
                // The fold has to return the same map so that later options merge into it.
                acc
            }
            .map { entry ->
                val passengerOption = entry.value.first
                // Each row takes its icon and title from the first option stored for that id. For
                // detailed tickets, null values are dropped and the rest are joined with the
                // default ", " separator, so values "A", null and "B" show as "A, B".
                RideDetailsItem(
                    passengerOption.passengerType.toPassengerIconRes(),
                    passengerOption.name.ofString(),
                    when (passengerOption) {
                        is PassengerOption.PassengerTicketBasic -> (entry.value.second as Int).toString().ofString()
                        is PassengerOption.CountOption ->
                            (
                                entry.value.second
                                    as Int
                            ).toString().ofString()
                        is PassengerOption.PassengerTicketDetailed ->
                            (
                                entry.value.second
                                    as List<String?>
                            ).filterNotNull().joinToString()
                                .ofString()
                    },
                )
            }
    }

    // Stores the initial value for a new option id, otherwise replaces the accumulated value with the updated one.
    private fun MutableMap<String, Pair<PassengerOption, Any?>>.accumulateEntry(
        passengerOption: PassengerOption,
        initial: () -> Any?,
        update: (Any?) -> Any?,
    ) {
        // Stored pairs are never null, so a null lookup means the id is new. replace keeps the
        // first option and swaps in only the updated running value.
        this[passengerOption.id]
            .let { currentEntry ->
                if (currentEntry == null) {
                    this.put(passengerOption.id, Pair(passengerOption, initial()))
                } else {
                    this.replace(passengerOption.id, currentEntry.copy(second = update(currentEntry.second)))
                }
            }
    }
    /**
     * Rebuilds the product's ride options and looks up each booked option by slug. Slugs the
     * product does not offer are dropped.
     */
    private fun createOptionRows(
        response: ApiRideResponse,
        product: ApiProduct,
    ): List<RideDetailsItem> {
        val rideOptions: List<RideOption> = product.availableRideOptions.toRideOptions(localize = false)
        return response.options
            .mapNotNull {
                // withValue attaches the value booked for this ride to the product's option
                // definition.
                rideOptions.find { option -> option.id == it.slug }?.withValue(it.value)
            }.filter {
                // Only set options become rows: booleans that are not false, integers other than
                // 0, and strings that are neither null nor empty.
                when (it) {
                    is RideOption.BooleanOption -> it.value != false
                    is RideOption.IntegerOption -> it.value != 0
                    is RideOption.StringOption -> !it.value.isNullOrEmpty()
                }
            }.map {
                // The value text is getValue() turned into a string, so an integer option booked
                // as 2 shows "2".
                RideDetailsItem(
                    it.type.toLuggageIconRes(),
                    it.name.ofString(),
                    it.getValue().toString().ofString(),
                )
            }
    }

    /**
     * Always emitted, with the number of passenger entries as text, so three passengers show "3".
     */
    private fun createPassengerRow(response: ApiRideResponse) =
        RideDetailsItem(
            DimenIds.dimenExtraA,
            ResourceIds.passengerCountLabel.toTextRef(),
            response.passengers.size.toString().ofString(),
        )

    /**
     * Emitted only when the response has a booking and that booking has a code.
     */
    private fun createBookingRow(response: ApiRideResponse) =
        response.booking?.code?.let {
            RideDetailsItem(
                DimenIds.dimenExtraF,
                ResourceIds.bookingCodeLabel.toTextRef(),
                it.ofString(),
            )
        }

    private fun createTipRow(response: ApiRideResponse) =
        response.tip?.let {
            // Unlike the payment row, the tip is formatted without the estimate flag.
            RideDetailsItem(
                RideDetailsDimens.padding,
                ResourceIds.tipLabel.toTextRef(),
                formatMoneyAction.format(
                    Money(
                        it.price.amount,
                        it.price.currency,
                    ),
                ),
            )
        }

    private fun createPaymentRow(response: ApiRideResponse): RideDetailsItem? {
        // None gives no row. CustomMessage and NotCharged show only a label. Calculated puts the
        // formatted price in the label. Charged shows the payment method as the label, or empty
        // text when the method does not map, with the formatted price as the value.
        return when (val chargeStatus = response.chargeStatus()) {
            ChargeStatus.None -> null
            ChargeStatus.CustomMessage ->
                RideDetailsItem(
                    DimenIds.dimenBaseG,
                    ResourceIds.customChargeMessage.toTextRef(),
                    TextRef.EMPTY,
                )
            ChargeStatus.NotCharged ->
                RideDetailsItem(
                    DimenIds.dimenBaseG,
                    ResourceIds.notChargedMessage.toTextRef(),
                    TextRef.EMPTY,
                )
            is ChargeStatus.Calculated ->
                RideDetailsItem(
                    DimenIds.dimenBaseG,
                    formatMoney(
                        formatMoneyAction,
                        chargeStatus.price,
                        chargeStatus.currency,
                        chargeStatus.priceType,
                    ),
                    TextRef.EMPTY,
                )
            is ChargeStatus.Charged ->
                RideDetailsItem(
                    DimenIds.dimenBaseG,
                    toPaymentMethod(chargeStatus.method)
                        ?.let { formatPaymentMethodAction.map(it) } ?: TextRef.EMPTY,
                    formatMoney(
                        formatMoneyAction,
                        chargeStatus.price,
                        chargeStatus.currency,
                        chargeStatus.priceType,
                    ),
                )
        }
    }

    /**
     * The formatter gets true as its second argument only for ESTIMATE prices; amount and currency
     * go into Money unchanged.
     */
    private fun formatMoney(
        moneyFormatter: FormatMoneyAction,
        amount: Int,
        currency: String,
        priceType: ApiFareResponse.PriceType,
    ) = moneyFormatter.format(
        Money(
            amount,
            currency,
        ),
        priceType == ApiFareResponse.PriceType.ESTIMATE,
    )
}
