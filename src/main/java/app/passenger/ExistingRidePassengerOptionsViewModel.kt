/*
 * Drives the screen that edits the passenger list of a ride that already exists: a Knot store
 * holds the ride, its product, the working passenger list and any quoted price change. Every user
 * call becomes a change fed to that store. An event source joins the observed ride with the
 * product catalogue to build the first Ready state, and later ride emissions only replace the
 * ride. Each edit re-quotes the fare unless the list again matches the ride's own passengers, and
 * confirming sends the list with the ride and fare versions to the ride requester. Side effects
 * leave the store as actions, which either run to produce new changes or become Event values on a
 * shared source that the public observables filter by type.
 */
package app.passenger

import app.booking.passenger.PassengerEvent
import app.booking.passenger.PassengerItem
import app.passenger.RidePassengerOptionsModel as PassengerOptionsViewModel
import app.booking.passenger.toPassengerItems
import app.booking2.BookingConstraints
import payment2.Money
import app.passengers.ConstraintChange
import app.payment2.FormatMoneyAction
import app.products.di.ProductsRepository
import app.resources.R
import app.ride3.Passenger
import app.ride3.toPassengerTypes
import app.ride3.toPassengers
import text2.TextRef
import app.ui.list.ClickEvent
import app.util.optional.toOptional
import app.util.result.Result
import fare.FareQuoter as CalculateNewFareAction
import fare.FareEligibility as ShouldShowReferralPromptAction
import fare.RideRequester as UpdatePassengersOnRideAction
import referrals.SetReferralPromptShownAction
import event.StateSource
import com.dormeria.lib.api.models.ApiProduct
import com.dormeria.lib.api.models.ApiRideResponse
import de.halfbit.knot.Effect
import de.halfbit.knot.Knot
import de.halfbit.knot.knot
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.ofType
import ride.RideProvider as RideObserver
import androidx.fragment.app.Fragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxObservable
import java.util.Optional

/**
 * The dependencies are used only by the store's event source and action handlers, and the Knot is
 * added to the inherited disposables collection.
 */
class ExistingRidePassengerOptionsViewModel(
    getAllProductsAction: ProductsRepository,
    private val rideId: String,
    bookingConstraints: BookingConstraints,
    private val rideObserver: RideObserver,
    private val formatMoneyAction: FormatMoneyAction,
    private val calculateNewFareAction: CalculateNewFareAction,
    private val updatePassengersOnRideAction: UpdatePassengersOnRideAction,
    private val shouldShowReferralPromptAction: ShouldShowReferralPromptAction,
    private val setReferralPromptShownAction: SetReferralPromptShownAction
) : PassengerOptionsViewModel() {
    /**
     * Initial lasts until the ride and its product are known, and every editing change is handled
     * only in Ready.
     */
    private sealed class State {
        data object Initial : State()
        /**
         * passengers is the working list being edited while ride.passengers stays as the server
         * copy; priceDelta is the last quoted change against the ride's fare, and loading marks a
         * quote or update in flight.
         */
        data class Ready(
            val ride: ApiRideResponse,
            val product: ApiProduct,
            val passengers: List<Passenger>,
            val bookingConstraints: BookingConstraints,
            val priceDelta: PriceDelta? = null,
            val loading: Boolean = false
        ) : State() {

            val rideVersion = ride.version
            /**
             * This is evaluated each time a Ready is built, including every copy, so a ride
             * without a fare makes the reducer throw IllegalArgumentException.
             */
            val fare = requireNotNull(ride.fare) { "fare may not be null" }

            /**
             * Converts the ride's stored passengers into the same Passenger form as the working
             * list, so onPassengersChanged can compare the two with equals.
             */
            val displayPassengers = ride.passengers.toPassengers(product, true)
        }
    }

    private val store: Knot<State, PassengerAction> = knot<State, PassengerAction, FareAction> {
        state {
            initial = State.Initial
        }
        changes {
            reduce { change ->
                when (this) {
                    // Before the ride is known, only loading and errors are accepted. An error
                    // keeps the Initial state and still shows the snackbar, and any other change
                    // fails through unexpected.
                    State.Initial -> when (change) {
                        is PassengerAction.RideLoaded -> State.Ready(
                            change.ride,
                            change.product,
                            change.passengers,
                            change.bookingConstraints
                        ).only
                        is PassengerAction.ShowError -> this + FareAction.ShowError(change.text)
                        else -> unexpected(change)
                    }
                    is State.Ready -> when (change) {
                        is PassengerAction.RideLoaded -> copy(ride = change.ride).only
                        is PriceDeltaCalculated -> copy(priceDelta = change.priceDelta, loading = false).only
                        is PassengersUpdated ->
                            copy(ride = change.ride, priceDelta = null, loading = false) + FareAction.Close
                        is PassengerAction.ShowError ->
                            copy(loading = false).only + FareAction.ShowError(change.text)
                        is PassengerAction.ShowMessage ->
                            copy(loading = false).only + FareAction.ShowMessage(change.text)
                        PassengerAction.AddPassenger ->
                            // Either let the user pick the new passenger or add a default one right away.
                            if (requiresPassengerSelection(product)) {
                                // Navigate carries the current constraints, and its watcher turns
                                // it into a ShowFab event that is read through fabVisibility.
                                this + FareAction.Navigate(ConstraintChange.Add(bookingConstraints))
                            } else {
                                // The default passenger is appended at the end, then the fare is
                                // re-quoted through onPassengersChanged.
                                onPassengersChanged(this, passengers + createDefaultPassenger(product))
                            }
                        is PassengerAction.DeletePassenger -> {
                            // Works on a copy so the list held by the current state is never
                            // mutated; removing index 1 from [A, B, C] gives [A, C], and an index
                            // outside the list throws.
                            val updatedPassengers = passengers.toMutableList()
                            updatedPassengers.removeAt(change.index)
                            onPassengersChanged(this, updatedPassengers)
                        }
                        is PassengerAction.EditPassenger -> this + FareAction.Navigate(
                            ConstraintChange.Edit(bookingConstraints, passengers[change.index], change.index)
                        )
                        is PassengerAction.ConfirmPassengers -> copy(loading = true) + FareAction.UpdatePassengers(
                            change.fragment,
                            rideId,
                            passengers,
                            rideVersion,
                            fare.version
                        )
                        is PassengerAction.PassengerAdded ->
                            onPassengersChanged(this, passengers + change.passenger)
                        is PassengerAction.PassengerEdited -> {
                            // Uses the same copy-then-replace as deletion, so editing index 0 of
                            // [A, B] with C gives [C, B] and the list size stays the same.
                            val updatedPassengers = passengers.toMutableList()
                            updatedPassengers[change.index] = change.passenger
                            onPassengersChanged(this, updatedPassengers)
                        }
                        // Both actions are emitted in one step, so the prompt is marked as shown
                        // in the same step that shows it.
                        PassengerAction.ShowReferralPrompt ->
                            this + FareAction.ShowReferralPrompt + FareAction.MarkReferralPromptShown
                    }
                }
            }
        }
        events {
            source {
                // combineLatest waits for a value from both streams; the product stream sends one
                // list and completes, and that last list is reused for every later ride emission.
                Observable.combineLatest(
                    rideObserver.observeRide(rideId),
                    rxObservable<List<ApiProduct>>(Dispatchers.Unconfined) {
                        // A failed catalogue load becomes an empty list, which makes every ride
                        // resolve to the product-not-found error instead of ending the stream.
                        val products = when (val result = getAllProductsAction()) {
                            is Result.Failure -> emptyList()
                            is Result.Success -> result.value
                        }
                        send(products)
                    },
                    BiFunction<ApiRideResponse, List<ApiProduct>, PassengerAction> { ride, allProducts ->
                        val product = allProducts.firstOrNull { it.id == ride.productId }
                        // The product is matched by id against the ride's productId; with no match
                        // the screen stays in Initial and shows an error.
                        if (product != null) {
                            PassengerAction.RideLoaded(ride, product, bookingConstraints)
                        } else {
                            PassengerAction.ShowError(TextRef.fromResource(R.string.product_not_found))
                        }
                    }
                )
            }
        }
        actions {
            watch<FareAction.Navigate> {
                // Navigate changes no state and only forwards its target to fabVisibility.
                events.accept(Event.ShowFab(it.target))
            }
            perform<FareAction.CalculateFare> {
                // map runs the quotes one after another in arrival order. A failed quote becomes
                // ShowError and a successful one becomes PriceDeltaCalculated, and both clear
                // loading in the reducer.
                asFlow()
                    .map { action ->
                        when (val result = calculateNewFareAction(rideId, action.passengers)) {
                            is Result.Failure -> PassengerAction.ShowError(result.error.value)
                            is Result.Success -> {
                                val newFare = result.value
                                // The old fare is rebuilt as Money so it can be subtracted from
                                // the new price; a fare of 10.00 against a new price of 12.50
                                // gives a delta of 2.50, flagged as an estimate when the quote
                                // says so.
                                val currentPrice = Money(action.fare.price.amount, action.fare.price.currency)
                                PriceDeltaCalculated(PriceDelta(newFare.newPrice.minus(currentPrice), newFare.isEstimate))
                            }
                        }
                    }
                    .asObservable(Dispatchers.Unconfined)
            }
            perform<FareAction.UpdatePassengers> {
                // flatMapLatest cancels an update that is still running when a newer
                // UpdatePassengers action arrives, so only the latest confirmation produces a
                // result.
                asFlow()
                    .flatMapLatest { action ->
                        val change = when (val result = updatePassengersOnRideAction(
                            action.fragment,
                            action.rideId,
                            action.passengers,
                            action.rideVersion,
                            action.fareVersion
                        )) {
                            is UpdatePassengersOnRideAction.RideRequestResult.Success -> PassengersUpdated(result.ride)
                            // Every outcome ends loading in the reducer: success stores the
                            // returned ride and closes the screen, and a connectivity failure
                            // shows a snackbar.
                            UpdatePassengersOnRideAction.RideRequestResult.ConnectivityError ->
                                PassengerAction.ShowError(updateFailedText())
                            is UpdatePassengersOnRideAction.RideRequestResult.GenericError ->
                                if (result.message != null) {
                                    // A message supplied with the error is shown as a dialog;
                                    // without one, the generic rejection text goes to the
                                    // snackbar.
                                    PassengerAction.ShowMessage(result.message)
                                } else {
                                    PassengerAction.ShowError(updateRejectedText())
                                }
                        }
                        // Wraps the single result so flatMapLatest can emit it.
                        flowOf(change)
                    }
                    .asObservable(Dispatchers.Unconfined)
            }
            perform<FareAction.ShouldShowReferralPrompt> {
                // Only a true answer produces a change, so a false answer emits nothing and leaves
                // the state as it is.
                asFlow()
                    .map { action -> shouldShowReferralPromptAction(action.passengerCount) }
                    .filter { it }
                    .map { PassengerAction.ShowReferralPrompt }
                    .asObservable(Dispatchers.Unconfined)
            }
            watch<FareAction.Close> {
                // This is reached after a successful update and also from onBackRequested, which
                // sends the same event without going through the store.
                events.accept(Event.GoBack)
            }
            watch<FareAction.ShowError> {
                events.accept(Event.ShowSnackbarMessage(it.text))
            }
            watch<FareAction.ShowMessage> {
                events.accept(Event.ShowDialog(it.text))
            }
            watch<FareAction.ShowReferralPrompt> {
                // Showing the referral prompt is delivered as UpdatePassengersResponse, which is
                // the event closeEvents listens for.
                events.accept(Event.UpdatePassengersResponse)
            }
            watch<FareAction.MarkReferralPromptShown> {
                // Runs once for each prompt shown, triggered by the action emitted alongside
                // ShowReferralPrompt.
                setReferralPromptShownAction()
            }
        }
    }.also { disposables.add(it) }

    /**
     * A single stream of one-off UI events, which each public event observable below filters by
     * Event subtype.
     */
    private val events = StateSource.create<Event>()

    /**
     * Drops the Initial state so the observables below only see a loaded ride.
     */
    private val stateFlow = store.state.ofType<State.Ready>()

    /**
     * Never emits and never completes.
     */
    override val noPassengers: Observable<List<Passenger>> = Observable.never<List<Passenger>>()

    override val closeEvents: Observable<Unit> =
        events.observe().ofType<Event.UpdatePassengersResponse>().map { Unit }

    /**
     * Routes a passenger picked on the selection screen into the store as an addition, which leads
     * to a new quote.
     */
    override fun onPassengerSelected(passenger: Passenger) {
        store.change.accept(PassengerAction.PassengerAdded(passenger))
    }

    override val navigationEvents: Observable<Unit>
        get() = events.observe()
            .ofType<Event.GoBack>()
            .map { Unit }

    override val dialogMessages: Observable<TextRef>
        get() = events.observe()
            .ofType<Event.ShowDialog>()
            .map { it.textRef }

    override val snackbarMessages: Observable<TextRef>
        get() = events.observe()
            .ofType<Event.ShowSnackbarMessage>()
            .map { it.textRef }

    override val fabVisibility: Observable<ConstraintChange>
        get() = events.observe()
            .ofType<Event.ShowFab>()
            .map { it.constraintChange }

    /**
     * True while another passenger fits: with maxPassengers 4 it is true for 3 passengers and
     * false for 4, and distinctUntilChanged emits only when the value flips.
     */
    override val menuTitle: Observable<Boolean>
        get() = stateFlow
            .map { it.passengers.size < it.bookingConstraints.maxPassengers }
            .distinctUntilChanged()

    /**
     * Empty while no quote is stored. A zero delta shows only the label, a positive one shows the
     * label with an explicit plus, and a negative one shows the label with the formatted amount as
     * returned.
     */
    override val loadingState: Observable<Optional<TextRef>>
        get() = stateFlow
            .map { state ->
                state.priceDelta.toOptional().map { priceDelta ->
                    when {
                        priceDelta.money.isZero() -> TextRef.fromResource(R.string.price_change_label)
                        else ->
                            TextRef.ofString(
                                if (priceDelta.money.amount > 0) "%s +%s" else "%s %s",
                                TextRef.fromResource(R.string.price_change_label),
                                formatMoneyAction(priceDelta.money, priceDelta.isEstimate)
                            )
                    }
                }
            }
            .distinctUntilChanged()

    /**
     * Starts with true so subscribers see loading before the first Ready state, then follows the
     * loading flag.
     */
    override val passengerOptions: Observable<Boolean>
        get() = stateFlow
            .map { it.loading }
            .startWith(true)

    override val passengerItems: Observable<List<PassengerItem>>
        get() = stateFlow
            .map { it.passengers.toPassengerItems() }

    override fun confirmPassengers() {
        // Feeds AddPassenger to the store, which the reducer answers with either a selection
        // screen or a default passenger.
        store.change.accept(PassengerAction.AddPassenger)
    }

    override fun onBackRequested() {
        events.accept(Event.GoBack)
    }

    /**
     * A click event that is not a PassengerEvent makes the cast throw ClassCastException.
     */
    override fun onItemClicked(clickEvent: ClickEvent) {
        store.change.accept(
            when (val passengerEvent = clickEvent as PassengerEvent) {
                is PassengerEvent.RemovePassenger -> PassengerAction.DeletePassenger(passengerEvent.index)
                is PassengerEvent.EditPassenger -> PassengerAction.EditPassenger(passengerEvent.index)
            }
        )
    }

    override fun attachParentFragment(hostFragment: Fragment) {
        // ConfirmPassengers sets loading and sends the working list with the ride and fare
        // versions, using the given fragment for the request.
        store.change.accept(PassengerAction.ConfirmPassengers(hostFragment))
    }

    override fun updatePassenger(index: Int, modifiedPassenger: Passenger) {
        // The index must lie inside the working list, because the reducer replaces that entry in
        // place.
        store.change.accept(PassengerAction.PassengerEdited(index, modifiedPassenger))
    }

    private fun createDefaultPassenger(product: ApiProduct): Passenger {
        // Uses the first passenger type of the product, so a product with no types makes first()
        // throw NoSuchElementException.
        val type = product.passengerTypes.toPassengerTypes(true).first()
        return Passenger(null, type, emptyList())
    }

    /**
     * This is the shared step after every list edit; comparing with displayPassengers means that
     * undoing all edits drops the quote without asking for a new one.
     */
    private fun onPassengersChanged(state: State.Ready, passengers: List<Passenger>): Effect<State, FareAction> =
        if (state.displayPassengers == passengers) {
            // Back to the ride's own passengers: nothing to recalculate.
            Effect.WithAction(state.copy(passengers = passengers, priceDelta = null, loading = false))
        } else {
            // Sets loading and requests a fare quote against the ride's current fare, plus a
            // referral check for the new count; for example, a list of 3 passengers asks about 3.
            Effect.WithActions(
                state.copy(passengers = passengers, loading = true),
                listOf(
                    FareAction.CalculateFare(state.fare, passengers),
                    FareAction.ShouldShowReferralPrompt(passengers.size)
                )
            )
        }
}
