/*
 * Runs a list of ride bookings through a Knot state machine. User requests and load results enter
 * as changes, and the reducer turns each one into a new ListState plus at most one action. Action
 * handlers call the page, initial and booking-request loaders and feed their results back as
 * further changes. State leaves the view model as mapped observables, while error and navigation
 * events go out through a PublishSubject. Paging depends on currentRidesPageIndex holding the last
 * page loaded, and a reload resets it to 1 before FetchInitial runs.
 */
package feature.ixvilin.list

import androidx.lifecycle.viewModelScope
import feature.ixvilin.list.ListAction.BookTrip
import feature.ixvilin.list.ListAction.FetchInitial
import feature.ixvilin.list.ListAction.FetchRides
import feature.ixvilin.list.ListAction.ListEvent
import feature.ixvilin.list.ListAction.ListEvent.NavigateToRideCreation
import feature.ixvilin.list.ListAction.ListEvent.Error as ShowError
import feature.ixvilin.list.LoadResult.Failure
import feature.ixvilin.list.LoadResult.LoadInitial as InitialLoaded
import feature.ixvilin.list.LoadResult.FetchRidesNextPage as LoadMore
import feature.ixvilin.list.LoadResult.FetchInitial as Refresh
import ixvilin.list.BookingRequestCreator
import ixvilin.list.InitialBookingsAction
import ixvilin.list.PageBookingsAction
import ixvilin.list.RideBookingRequest
import de.halfbit.knot3.Knot
import de.halfbit.knot3.knot
import event.collectConsumable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.asObservable
import logging.loggingOf
import resources.R
import model.RideFilterType
import text2.TextRef
import app.time.TimeProvider
import kotlinx.coroutines.Dispatchers

@Suppress("LongParameterList")
class DefaultBookingListViewModel(
    getBookingsForPageAction: PageBookingsAction,
    getInitialBookingsAction: InitialBookingsAction,
    createBookingRequestAction: BookingRequestCreator,
    private val rideFilterType: RideFilterType,
    private val rideBookingItemFormatter: RideItemMapper,
    private val timeProvider: TimeProvider,
) : RideListViewModel() {

    /**
     * Must be initialised before the knot, because the knot's watch block pushes every ListEvent
     * action into it. As a PublishSubject it has no replay, so only events emitted after a
     * subscriber attaches reach that subscriber.
     */
    private val actionSubject = PublishSubject.create<ListEvent>()

    /**
     * Built during construction, so the constructor-only loaders are captured here. rideFilterType
     * and timeProvider are already assigned as properties and are read inside the reducer.
     */
    private val knot = createKnot(
        getBookingsForPageAction,
        getInitialBookingsAction,
        createBookingRequestAction
    ).also {
        // Adds the knot to the view model's disposables so it is disposed together with them.
        disposables += it
    }

    override fun onFromSelected(rideId: String) {
        // Only the ride id travels with the change; the reducer looks the ride up in the current
        // rideBookings when it handles it.
        knot.change.accept(FromSelected(rideId))
    }

    override fun onToSelected(rideId: String) {
        knot.change.accept(ToSelected(rideId))
    }

    override fun onSectionSelected(rideId: String) {
        knot.change.accept(SectionSelected(rideId))
    }

    override fun onRideSelected(rideId: String) {
        knot.change.accept(RideSelected(rideId))
    }

    /**
     * Series items always come before single rides in each emitted list. distinctUntilChanged
     * drops an emission equal to the previous list, e.g. after a state change that only flips
     * loading.
     */
    private val bookingItems =
        knot.state.map { state ->
            state.seriesBookings.map { rideBookingItemFormatter.toRideSeries(it) } +
                state.rideBookings.map { rideBookingItemFormatter.toRide(it, rideFilterType) }
        }.distinctUntilChanged()

    /**
     * Emits only when the loading flag actually changes value.
     */
    private val isLoading = knot.state.map { it.loading }.distinctUntilChanged()

    /**
     * Keeps just the message of each error event; delivery is left to collectConsumable within
     * viewModelScope.
     */
    private val errors =
        actionSubject.ofType(ShowError::class.java)
            .map { it.message }
            .collectConsumable(viewModelScope)

    /**
     * Emits the request carried by each navigation event, which the reducer produces once a
     * BookTrip result has come back.
     */
    private val rideDetailsSubject =
        actionSubject.ofType(NavigateToRideCreation::class.java).map { it.rideBookingRequest }

    private val hasOngoingRideItem =
        knot.state.map { it.hasOngoingRide }.distinctUntilChanged()

    /**
     * Subscribers see only the requests emitted after they subscribe.
     */
    override fun getRideDetails(): Observable<RideBookingRequest> =
        rideDetailsSubject

    override fun getRides(): Observable<List<RideItem>> =
        bookingItems

    override fun getLoading(): Observable<Boolean> =
        hasOngoingRideItem

    override fun getCanLoadMore(): Observable<Boolean> =
        isLoading

    override fun getUiState() = errors

    override fun refresh() {
        knot.change.accept(LoadMore)
    }

    override fun loadMore() {
        knot.change.accept(Refresh)
    }

    private fun createKnot(
        getBookingsForPageAction: PageBookingsAction,
        getInitialBookingsAction: InitialBookingsAction,
        createBookingRequestAction: BookingRequestCreator,

    ): Knot<ListState, LoadResult> = knot<ListState, LoadResult, ListAction> {
        loggingOf("BookingList")
        // Only the filter is set here, and the same filter is passed to every fetch; paging fields
        // start from ListState's defaults.
        state { initial = ListState(rideFilterType = rideFilterType) }
        changes {
            // Each branch returns the next state, either alone through only or paired with one
            // action through +.
            reduce { loadResult ->
                when (loadResult) {
                    // Ignored while any load is running, so repeated requests never start
                    // overlapping fetches.
                    Refresh ->
                        if (loading) {
                            only
                        } else {
                            // Resetting the index to 1 and clearing isLastPage means the next page
                            // request asks for page 2.
                            copy(
                                loading = true,
                                currentRidesPageIndex = 1,
                                isLastPage = false
                            ) + FetchInitial(rideFilterType)
                        }
                    // Skipped while loading or once the last page has arrived. Otherwise it
                    // requests the page after currentRidesPageIndex, e.g. index 3 requests page 4.
                    LoadMore ->
                        if (loading || isLastPage) {
                            only
                        } else {
                            copy(loading = true) +
                                FetchRides(currentRidesPageIndex, rideFilterType)
                        }

                    is Failure -> copy(loading = false) +
                        ShowError(loadResult.error)

                    is LoadMore.Success -> {
                        // The first page replaces the list, later pages are appended.
                        val rideBookings =
                            if (loadResult.page == 1) {
                                loadResult.rideBookings
                            } else {
                                rideBookings + loadResult.rideBookings
                            }
                        // Stores the page number reported by the loader, not the one requested, so
                        // the next request follows the page actually received.
                        copy(
                            rideBookings = rideBookings,
                            loading = false,
                            currentRidesPageIndex = loadResult.page,
                            isLastPage = loadResult.isLastPage
                        ).only
                    }

                    is InitialLoaded ->
                        copy(
                            rideBookings = loadResult.rideBookings,
                            loading = false,
                            isLastPage = loadResult.isLastPageOfRides,
                            seriesBookings = loadResult.seriesBookings,
                            hasOngoingRide = loadResult.hasOngoingRide
                        )
                            .only

                    is FromSelected -> {
                        // Only single rides are searched. An id that belongs to a series booking,
                        // or is no longer in the list, ends in the error branch.
                        val ride = rideBookings.find { it.rideId == loadResult.rideId }
                        if (ride != null) {
                            // While this loading flag is set, refresh and paging requests are
                            // ignored; a RebookLoaded or Failure change clears it.
                            copy(loading = true) +
                                BookTrip(
                                    ride.origin,
                                    ride.destination,
                                    ride.product
                                )
                        } else {
                            // State stays unchanged and only the error event is emitted, so
                            // loading keeps its current value.
                            this + ShowError(TextRef.of(R.string.generic_error))
                        }
                    }

                    is SectionSelected -> {
                        val ride = rideBookings.find { it.rideId == loadResult.rideId }
                        if (ride != null) {
                            // Origin and destination are swapped here, so the booking is for the
                            // reverse direction of the selected ride.
                            copy(loading = true) +
                                BookTrip(
                                    ride.destination,
                                    ride.origin,
                                    ride.product
                                )
                        } else {
                            this + ShowError(TextRef.of(R.string.generic_error))
                        }
                    }

                    is RideSelected -> {
                        val ride = rideBookings.find { it.rideId == loadResult.rideId }
                        if (ride != null) {
                            // Both deadlines are computed from the ride together with the time
                            // provider rather than read from the ride directly.
                            copy(loading = true) +
                                BookTrip(
                                    ride.origin,
                                    ride.destination,
                                    product = ride.product,
                                    originDeadline = originDeadlineOn(ride, timeProvider),
                                    destinationDeadline = destinationDeadlineOn(ride, timeProvider)
                                )
                        } else {
                            this + ShowError(TextRef.of(R.string.generic_error))
                        }
                    }

                    is ToSelected -> {
                        val ride = rideBookings.find { it.rideId == loadResult.rideId }
                        if (ride != null) {
                            // Deadlines come straight from the ride's own accessors.
                            copy(loading = true) +
                                BookTrip(
                                    ride.origin,
                                    ride.destination,
                                    product = ride.product,
                                    originDeadline = ride.originDeadline(),
                                    destinationDeadline = ride.destinationDeadline()
                                )
                        } else {
                            this + ShowError(TextRef.of(R.string.generic_error))
                        }
                    }

                    is RebookLoaded -> copy(loading = false) +
                        NavigateToRideCreation(loadResult.rideBookingRequest)
                }
            }
        }
        actions {
            // Runs for each FetchRides action the reducer emits and turns its loader result into
            // exactly one change.
            perform<FetchRides> {
                // flatMapLatest cancels the block still running for an older FetchRides when a
                // newer one arrives, so only the latest request's change is emitted.
                asFlow().flatMapLatest { fetchAction ->
                    val result =
                        getBookingsForPageAction.loadPageBookings(
                            fetchAction.nextPageNumber(),
                            fetchAction.rideFilterType
                        )
                    // A failure without a user message falls back to the generic error text.
                    val change =
                        when (result) {
                            is PageBookingsAction.Result.Success ->
                                LoadMore.Success(
                                    page = result.page,
                                    isLastPage = result.isLastPage,
                                    rideBookings = result.rideBookings
                                )

                            is PageBookingsAction.Result.Failure ->
                                Failure(result.userMessage ?: TextRef.of(R.string.generic_error))
                        }
                    flowOf(change)
                }.asObservable(Dispatchers.Unconfined)
            }
            perform<FetchInitial> {
                // Same pattern as the page fetch. asObservable on Dispatchers.Unconfined starts
                // the work in the calling thread rather than on a thread pool.
                asFlow().flatMapLatest { fetchAction ->
                    val result =
                        getInitialBookingsAction.loadInitialBookings(fetchAction.rideFilterType)
                    val change =
                        when (result) {
                            is InitialBookingsAction.Result.Failure ->
                                Failure(result.userMessage ?: TextRef.of(R.string.generic_error))

                            is InitialBookingsAction.Result.Success ->
                                InitialLoaded(
                                    rideBookings = result.rideBookings,
                                    isLastPageOfRides = result.isLastPageOfRides,
                                    seriesBookings = result.rideSeriesBookings,
                                    hasOngoingRide = result.hasOngoingRide
                                )
                        }
                    flowOf(change)
                }.asObservable(Dispatchers.Unconfined)
            }
            perform<BookTrip> {
                // Uses map instead of flatMapLatest, so each BookTrip is handled in turn rather
                // than replacing one in progress. For FromSelected and SectionSelected no
                // deadlines are passed, so arrivalTime and departureTime get BookTrip's own
                // defaults.
                asFlow().map { rebook ->
                    val rideBookingRequest =
                        createBookingRequestAction.createRideBookingRequest(
                            origin = rebook.origin,
                            destination = rebook.destination,
                            product = rebook.product,
                            arrivalTime = rebook.destinationDeadline,
                            departureTime = rebook.originDeadline
                        )
                    // Goes back through the reducer, which clears loading and emits
                    // NavigateToRideCreation.
                    RebookLoaded(rideBookingRequest)
                }.asObservable(Dispatchers.Unconfined)
            }
            // Every ListEvent action, whether ShowError or NavigateToRideCreation, is forwarded to
            // actionSubject instead of being performed. From there it feeds errors and
            // getRideDetails.
            watch<ListEvent> { signal ->
                actionSubject.onNext(signal)
            }
        }
    }

    /**
     * Page numbers advance by one from the index carried in the action, e.g. a FetchRides created
     * with index 1 loads page 2.
     */
    private fun ListAction.FetchRides.nextPageNumber() = currentPage + 1
}
