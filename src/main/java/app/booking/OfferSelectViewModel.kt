/*
 * Exposes the offer-selection screen's view state as Observables, each derived from the knot's
 * state and turned back into actions on the same knot. Every stream maps the current offers step
 * (loading, offer list or cancelling) to one value and uses distinctUntilChanged, so subscribers
 * see only changes. The screen's methods send ShowSelectedOffer or CancelClicked into knot.change.
 * The reducers that subscribe2 registers turn these actions into a new step. They must be
 * registered before those actions can change the state.
 */
package app.booking

import address.AddressFormatter
import app.analytics.events.AnalyticsEvent
import app.analytics.events.BookingRideScreen
import app.booking.delegates.CancelRide
import app.booking.delegates.NavigateBack.INSTANCE as NavigateBack
import app.booking.offers.BookingData
import app.booking.offers.anyContainsDrt
import app.booking.offers.bookingSettings
import app.booking.offers.c
import app.booking.offers.displaySettings
import app.booking.offers.e
import app.booking.offers.flatMapNullable
import app.booking.offers.invoke
import app.booking.offers.offerListStep
import app.booking.offers.offersStep
import app.booking.offers.toApiLocation
import app.booking.offers.toSolutionItem
import app.booking.offers.CancelRide
import app.booking.state.BookingData
import app.booking.state.BookingState
import app.booking.state.RideOffer
import app.booking.state.RideState
import app.booking.state.RideState2
import app.journey.step.toApiLocation
import app.payment2.FormatMoneyAction
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.rx.StateSource
import app.time.TimeFormatter
import app.ui.ext.flatMapNullable
import de.halfbit.knot.CompositeKnot
import de.halfbit.knot.Effect
import io.reactivex.Observable
import text2.TextRef

internal class OfferSelectViewModel(
    private val knot: CompositeKnot<RideState2>,
    private val addressFormatter: AddressFormatter,
    private val formatMoneyAction: FormatMoneyAction,
    private val timeFormatter: TimeFormatter
) : BookingScreen, StateSource<RideState2> {
    /**
     * Emits false only for an offer list whose status is not Searching. A Searching list, a
     * Loading or Cancelling step, and a state with no offers step all give true. isLoading returns
     * this stream.
     */
    private val confirmEnabled = knot.state
        .map {
            when (val step = it.offersStep()) {
                is BookingState.Offers.OfferList -> step.rideData.offerStatus == RideState.ConfirmationState.Searching
                is BookingState.Offers.Cancelling,
                is BookingState.Offers.Loading,
                null -> true
            }
        }.distinctUntilChanged()

    /**
     * Picks the status text that getOriginLocation returns. Cancelling and Loading have fixed
     * texts, an offer list shows the searching text only while its status is Searching, and any
     * other case gives TextRef.EMPTY.
     */
    private val errorMessage = knot.state
        .map {
            when (val step = it.offersStep()) {
                is BookingState.Offers.Cancelling -> TextRef.e(ResourceIds.cancellingRequest)
                is BookingState.Offers.Loading -> TextRef.e(ResourceIds.searchingOffers)
                is BookingState.Offers.OfferList -> when (step.rideData.offerStatus) {
                    RideState.ConfirmationState.Searching -> TextRef.e(ResourceIds.searchingOffers)
                    else -> TextRef.EMPTY
                }
                null -> TextRef.EMPTY
            }
        }.distinctUntilChanged()

    /**
     * Gives BookingRideScreen while offers are loading or a list is still Searching, and null
     * otherwise. The cast to AnalyticsEvent? gives both branches one nullable type for
     * flatMapNullable. getSelectedTime returns this stream.
     */
    private val actionType = knot.state
        .flatMapNullable {
            when (val step = it.offersStep()) {
                is BookingState.Offers.OfferList -> when (step.rideData.offerStatus) {
                    RideState.ConfirmationState.Searching -> BookingRideScreen
                    else -> null
                }
                is BookingState.Offers.Loading -> BookingRideScreen
                else -> null
            } as AnalyticsEvent?
        }.distinctUntilChanged()

    override fun isLoading() = confirmEnabled
    override fun getOriginLocation() = errorMessage
    /**
     * Same rule as confirmEnabled for offer lists, but Cancelling and a missing offers step give
     * false here rather than true.
     */
    private val isTimeSelectable = knot.state
        .map {
            when (val step = it.offersStep()) {
                is BookingState.Offers.OfferList -> step.rideData.offerStatus == RideState.ConfirmationState.Searching
                is BookingState.Offers.Loading -> true
                is BookingState.Offers.Cancelling,
                null -> false
            }
        }.distinctUntilChanged()
    override fun isTimeSelectable() = isTimeSelectable

    /**
     * False when there is no offer list or no solutions, and also when any solution contains DRT.
     * isEditable returns this stream.
     */
    private val hasOffers = knot.state
        .map { appState ->
            appState.offerListStep()
                ?.rideData
                ?.offeredSolutions
                ?.let {
                    !it.anyContainsDrt()
                }
                ?: false
        }.distinctUntilChanged()

    /**
     * Checked in order: if any solution contains DRT, the text is EMPTY even when the status is a
     * ParallelFilter failure. Only when none does, the failure state picks between the two
     * unavailable texts. Without a solutions list the text is EMPTY.
     */
    private val emptyMessage = knot.state
        .map { appState ->
            val data = appState.offerListStep()
            data?.rideData?.offeredSolutions?.let { RouteSolutions ->
                when {
                    RouteSolutions.anyContainsDrt() -> TextRef.EMPTY
                    data.rideData.offerStatus is RideState.FailureState.ParallelFilter -> TextRef.e(ResourceIds.offersUnavailableParallelFilter)
                    else -> TextRef.e(ResourceIds.offersUnavailable)
                }
            } ?: TextRef.EMPTY
        }.distinctUntilChanged()

    /**
     * Maps each offered solution to a RideOffer, using the money and time formatters and the
     * display settings of the ready state's product. Without a list it emits an empty list.
     */
    private val offers: Observable<List<RideOffer>> = knot.state
        .map { appState ->
            appState.offerListStep()
                ?.rideData
                ?.offeredSolutions
                ?.map {
                    it.toSolutionItem(formatMoneyAction, timeFormatter, (appState as RideState2.ReadyState).product.displaySettings)
                }
                ?: emptyList()
        }.distinctUntilChanged()
    override fun getDestinationLocation() = emptyMessage

    /**
     * Asks the knot to start booking the chosen solution; the ShowSelectedOffer reducer below
     * handles it.
     */
    override fun setSearchQuery(solutionId: String) {
        knot.change.accept(OfferSelectAction.ShowSelectedOffer(solutionId))
    }

    /**
     * The safe call yields null when there is no list, and null == true is false, so only a
     * present, empty list gives true. isPrebookingEnabled returns this stream.
     */
    private val isEmpty = knot.state
        .map { appState ->
            appState.offerListStep()
                ?.rideData
                ?.offeredSolutions
                ?.isEmpty() == true
        }.distinctUntilChanged()
    /**
     * For three solutions this builds TextRef.c(offerCount, 3, 3), and an empty list gives the
     * noOffers text. A missing list gives EMPTY.
     */
    private val pickupLocation = knot.state
        .map { appState ->
            appState.offerListStep()
                ?.rideData
                ?.offeredSolutions
                ?.let {
                    if (it.isNotEmpty()) {
                        TextRef.c(
                            StringIds.offerCount,
                            it.size,
                            it.size
                        )
                    } else {
                        TextRef.e(ResourceIds.noOffers)
                    }
                }
                ?: TextRef.EMPTY
        }.distinctUntilChanged()
    override fun getPickupLocation() = pickupLocation
    override fun getSelectedTime() = actionType
    /**
     * Formats the booking's origin and destination with addressFormatter and passes both strings
     * as the two arguments of the routeFromTo text. With no offer list it emits EMPTY.
     */
    private val dropoffLocation = knot.state
        .map {
            it.offerListStep()?.bookingData?.let {
                TextRef.e(
                    ResourceIds.routeFromTo,
                    arrayOf(
                        addressFormatter.formatAddressable(it.origin.toApiLocation()),
                        addressFormatter.formatAddressable(it.destination.toApiLocation())
                    )
                )
            } ?: TextRef.EMPTY
        }.distinctUntilChanged()
    override fun getDropoffLocation() = dropoffLocation
    override fun isPrebookingEnabled() = isEmpty
    override fun getProducts() = offers
    /**
     * Sends CancelClicked, so this screen's refresh starts a cancellation handled by the reducer
     * below.
     */
    override fun refresh() {
        knot.change.accept(OfferSelectAction.CancelClicked)
    }

    override fun isEditable() = hasOffers

    // Registers the reducers for the actions this screen sends to the knot.
    override fun subscribe2(knot: CompositeKnot<RideState2>) {
        knot.registerPrime<OfferSelectAction, Any> {
            changes {
                // Acts only on a ReadyState whose step is an offers step. It moves to
                // Booking.Loading, keeping the booking data, viewport and product, and builds
                // selection data from the ride id, the chosen solution id as rideTypeId and the
                // product's favorited status. .only yields the new state with no follow-up action.
                reduce<OfferSelectAction.ShowSelectedOffer> { action: OfferSelectAction.ShowSelectedOffer -> val appState: RideState2 = this
                    val state = (appState as? RideState2.ReadyState)?.step
                    if (appState is RideState2.ReadyState && state is BookingState.Offers) {
                        (
                            appState.copy(
                                step = BookingState.Booking.Loading(
                                    offersData = state.bookingData,
                                    mapViewport = state.mapViewport,
                                    selectionData = BookingData(
                                        rideId = state.rideId,
                                        rideTypeId = action.solutionId,
                                        favoritedStatus = appState.product.bookingSettings.favoritedStatus
                                    ),
                                    product = state.product
                                )
                            )
                        ).only
                    } else {
                        // Any other state is returned as is, with no action, so a stray selection
                        // has no effect.
                        Effect.WithAction(appState, null)
                    }
                }
                // From any offers step the state becomes Cancelling with the same booking data,
                // viewport, ride id and product. + attaches one action. An offer list sends
                // CancelRide with its ride id and rideVersion. Loading or Cancelling, which have
                // no ride data here, send NavigateBack instead.
                reduce<OfferSelectAction.CancelClicked> { _: OfferSelectAction.CancelClicked -> val appState: RideState2 = this
                    val state = (appState as? RideState2.ReadyState)?.step
                    if (appState is RideState2.ReadyState && state is BookingState.Offers) {
                        (
                            appState.copy(
                                step = BookingState.Offers.Cancelling(
                                    offersData = state.bookingData,
                                    mapViewport = state.mapViewport,
                                    rideId = state.rideId,
                                    product = state.product
                                )
                            ) +
                            when (state) {
                                is BookingState.Offers.OfferList -> CancelRide(
                                    rideId = state.rideId,
                                    rideVersion = state.rideData.rideVersion
                                )
                                else -> NavigateBack
                            }
                        )
                    } else {
                        // Outside an offers step the click leaves the state unchanged and emits no
                        // action.
                        Effect.WithAction(appState, null)
                    }
                }
            }
        }
    }

    /**
     * These are the only actions this screen sends to the knot. Each has one reducer registered in
     * subscribe2.
     */
    sealed class OfferSelectAction {
        data class ShowSelectedOffer(val solutionId: String) : OfferSelectAction()
        data object CancelClicked : OfferSelectAction()
    }
}
