/*
 * Turns the booking knot's ride state into streams for a location picker, and turns picker actions
 * back into state changes. Ready states feed the stops list and the current Origin or Destination
 * step. That step yields a pair of selected location and area membership, and the title text,
 * colour id and loading flag are all derived from it. The view's calls send private actions into
 * the knot, where the reducers installed by register either rewrite the step's location or, for a
 * search, leave state unchanged and emit SearchArgs on loungeStream.
 */
package app.booking

import ride.creation.AreaPointChecker
import app.rx.StateSource as KnotDelegate
import event.StateSource
import app.journey.step.isPending
import app.journey.step.toStationItem
import app.journey.step.wrapPrimary
import app.journey.step.wrapSecondary
import io.reactivex.Observable
import app.poi.Location2 as Location
import app.poi.Location2.Address2 as Address
import app.poi.Location2.Point as Stop
import app.resources3.ResourceIds
import app.ride3.DepartureOrArrival
import app.ui.ext.flatMapNullableObservable
import app.booking.state.RideState2 as RideState
import app.booking.state.RideState2.ReadyState
import app.booking.state.RideState2.StartingState
import app.booking.state.BookingState.Booking
import app.booking.state.BookingState.Destination
import app.booking.state.BookingState.Offers
import app.booking.state.BookingState.Options
import app.booking.state.BookingState.Origin
import app.booking.state.BookingState.PrebookingTime
import app.booking.state.BookingState.ProductSelection
import app.booking.state.BookingState.Time
import app.resources2.ColorIds
import text2.TextRef

/**
 * Manages interactions with a location picker.
 *
 * The user can confirm the current location, select a location from the stops list
 * or start a search for the origin or destination of the ride.
 */
class LocationPickerPresenter(
        private val knot: de.halfbit.knot.CompositeKnot<RideState>,
        private val areaContainsPointAction: AreaPointChecker
) : SearchViewModelForm, KnotDelegate<RideState> {

    /**
     * Only ReadyState carries a step and a product, so the streams below that read them start from
     * this filtered stream.
     */
    private val steps = knot.state
            .ofType(ReadyState::class.java)
    /**
     * Any non-ready state maps to an empty list, so the stops list is cleared rather than left
     * stale.
     */
    override val stopsStream: Observable<List<Address>> = knot.state
            .map { if (it is ReadyState) it.product.stations.map { it.toStationItem() } else emptyList() }
            .distinctUntilChanged()
    /**
     * distinctUntilChanged stops equal steps from re-running the area check below.
     */
    private val sourceStream = steps.map { it.step }
            .distinctUntilChanged()

    // The selected location paired with whether it lies inside the area of the current step
    private val locationInAreaStream: Observable<Pair<Location, Boolean>> = sourceStream
            .flatMapNullableObservable {
                // Origin pairs its location with area, and Destination pairs its location with
                // paymentSelection. Any other step gives nulls, so no pair is built for it.
                val (location, area) = when (it) {
                    is Origin -> it.origin.value to it.area
                    is Destination -> it.destination.value to it.paymentSelection
                    else -> null to null
                }
                // A pair is built only when both location and area are non-null, and the area
                // check uses the location's coordinate.
                location?.let { area?.let { location to areaContainsPointAction.contains(area, location.coordinate) } }
            }
            .replay(1).refCount()
    /**
     * This stream and the next three that read locationInAreaStream share one area check through
     * replay(1).refCount(), and a late subscriber gets the latest pair at once. An Address shows
     * its own text, and any other location shows the generic title.
     */
    override val fareTextStream: Observable<TextRef> = locationInAreaStream
            .map { (searchQuery, _) ->
                when (searchQuery) {
                    is Address -> TextRef.fromText(searchQuery.address)
                    else -> TextRef.fromResource(ResourceIds.locationTitle)
                }
            }
            .distinctUntilChanged()
    override val passengerCountStream: Observable<Int> = locationInAreaStream
            .map { (searchQuery, inArea) ->
                when {
                    // The area test comes first, so a stop outside the area gets outOfArea, not
                    // stop.
                    !inArea -> ColorIds.outOfArea
                    searchQuery is Stop -> ColorIds.stop
                    else -> ColorIds.address
                }
            }
            .distinctUntilChanged()
    /**
     * Booking is enabled only while the step is not pending.
     */
    override val bookingEnabledStream: Observable<Boolean> = steps
            .map { !isPending(it.step) }
            .distinctUntilChanged()
    /**
     * combineLatest emits nothing until both a ready state and an area pair have arrived.
     */
    override val loadingStream: Observable<Boolean> = Observable.combineLatest(steps, locationInAreaStream,
            io.reactivex.functions.BiFunction<ReadyState, Pair<Location, Boolean>, Boolean> { t1, t2 ->
                val (searchQuery, inArea) = t2
                // This is true only for a non-pending step whose location is an Address inside the
                // area. For example, a Destination address outside its area has inArea false, so
                // this gives false.
                !isPending(t1.step) && searchQuery is Address && inArea
            })
            .distinctUntilChanged()
    /**
     * Search requests are not kept in RideState; the Search reducer pushes them here, and the view
     * reads them through loungeStream.
     */
    private val events: StateSource<SearchArgs> = StateSource.create()
    override val loungeStream: Observable<SearchArgs> = events.observe()

    /**
     * Keeps the location already in the step but re-wraps it as primary.
     */
    override fun clearSelection() {
        knot.change.accept(LocationPickerAction.ConfirmCurrentLocation)
    }

    /**
     * The chosen stop replaces the step's location and is wrapped as secondary.
     */
    override fun selectStop(location: Address) {
        knot.change.accept(LocationPickerAction.SetLocation(location))
    }

    override fun onRetry() {
        knot.change.accept(LocationPickerAction.Search)
    }

    /**
     * The parameter shadows the field, so the reducers go onto the knot passed in, which must be
     * the same knot the methods above dispatch to.
     */
    override fun register(knot: de.halfbit.knot.CompositeKnot<RideState>) {
        knot.registerPrime<LocationPickerAction, Any> {
            changes {
                reduce<LocationPickerAction.ConfirmCurrentLocation> { change ->
                    when (this) {
                        is StartingState -> this.unexpected(change)
                        is ReadyState -> {
                            // Only Origin and Destination hold a location; in every other step, or
                            // in StartingState, the action is reported through unexpected.
                            val newStep = when (val currentStep = step) {
                                is Origin -> currentStep.copy(origin = currentStep.origin.value.wrapPrimary())
                                is Destination -> currentStep.copy(destination = currentStep.destination.value.wrapPrimary())
                                is ProductSelection,
                                is Time,
                                is PrebookingTime,
                                is Options,
                                is Offers,
                                is Booking -> this.unexpected(change)
                            }
                            // .only replaces the state without dispatching any further action.
                            copy(step = newStep).only
                        }
                    }
                }
                reduce<LocationPickerAction.SetLocation> { change ->
                    when (this) {
                        is StartingState -> this.unexpected(change)
                        is ReadyState -> {
                            val newStep = when (val currentStep = step) {
                                is Origin -> currentStep.copy(origin = wrapSecondary(change.location))
                                is Destination -> currentStep.copy(destination = wrapSecondary(change.location))
                                is ProductSelection,
                                is Time,
                                is PrebookingTime,
                                is Options,
                                is Offers,
                                is Booking -> this.unexpected(change)
                            }
                            copy(step = newStep).only
                        }
                    }
                }
                reduce<LocationPickerAction.Search> { change ->
                    when (this) {
                        is StartingState -> this.unexpected(change)
                        is ReadyState -> {
                            // Origin searches by departure and Destination by arrival.
                            val departureOrArrival = when (step) {
                                is Origin -> DepartureOrArrival.Departure
                                is Destination -> DepartureOrArrival.Arrival
                                is ProductSelection,
                                is Time,
                                is PrebookingTime,
                                is Options,
                                is Offers,
                                is Booking -> this.unexpected(change)
                            }
                            // Only an Address gives a name; any other location gives null.
                            val addressName = when (val currentStep = step) {
                                is Origin -> currentStep.origin.value
                                is Destination -> currentStep.destination.value
                                else -> null
                            }?.let { it as? Address }?.address

                            // The search is a one-off event, so state is returned unchanged.
                            events.accept(SearchArgs(departureOrArrival, addressName))
                            this.only
                        }
                    }
                }
            }
        }
    }

    /**
     * These actions are private, so only this class's methods can create them.
     */
    private sealed class LocationPickerAction {
        data object ConfirmCurrentLocation : LocationPickerAction()
        data object Search : LocationPickerAction()
        data class SetLocation(val location: Address) : LocationPickerAction()
    }

}
