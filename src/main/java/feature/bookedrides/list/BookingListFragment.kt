/*
 * Shows one filtered list of booked rides in Compose and turns taps on it into analytics events,
 * navigation and view-model calls. The filter comes from the fragment arguments and picks both the
 * view model and, in most handlers, which analytics event is logged. onCreateView collects the
 * view model's rides, paging and loading flows into BookingListScreen. That screen reports item
 * taps to handleViewModelEvent, which can open a bottom sheet built by addRideOptions and
 * bindOption, and it reports list actions to handleUiEvent. Separately, rideDetails requests first
 * save the request's product and then open booking creation with a cleared stack.
 */
package feature.bookedrides.list

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import analytics.AnalyticsEvents
import app.analytics.events.ActiveCtaTap
import app.analytics.events.IxviLinActiveCloseCtaTap
import app.analytics.events.IxviLinActiveRebookCtaTap
import app.analytics.events.IxviLinActiveScreen
import app.analytics.events.IxviLinFinishedCtaTap
import app.analytics.events.IxviLinFinishedScreen
import app.analytics.events.IxviLinPastCloseCtaTap
import app.analytics.events.IxviLinPastSupportCtaTap
import app.analytics.events.IxviLinPastTomorrowCtaTap
import app.analytics.events.IxviLinOutstandingScreen
import app.analytics.events.IxviLinActiveSuppCtaTap
import app.analytics.events.MenuIxviLinActiveReturnCtaTap
import app.analytics.events.MenuIxviLinActiveSeriesDetailEvent
import app.analytics.events.MenuIxviLinActiveTomCtaTap
import app.analytics.events.MenuIxviLinActiveWeekCtaTap
import app.analytics.events.MenuIxviLinFinishedMoreCtaTapEvent
import app.analytics.events.MenuIxviLinPastWeekCtaTap
import app.analytics.events.MenuIxviLinSeriesCancelTapEvent
import app.analytics.events.PastRideRebookCtaTap
import app.analytics.events.PastRideReceiptCtaTap
import app.analytics.events.PastRideReturnCtaTap
import app.analytics.events.PastRideTicketsCtaTap
import app.analytics.events.CancelCtaTap
import app.analytics.events.ActiveMoreCtaTap
import app.booking2.Confirmation
import app.compose.createComposeViewWithState
import app.compose.rememberNoOpState
import app.lifecycle.bindObservable
import app.menu.BottomSheetBuilder
import app.menu.ListOptionBuilder
import app.menu.createBottomOptions
import app.menu.showBottomOptions
import app.navigator.navigator
import app.navigation2.CancelDestination
import app.navigation2.Creation
import app.navigation2.SeriesDestination
import app.navigation2.StatusDestination
import app.navigation2.TicketDestination
import app.products.ProductsComponent
import app.ride3.BookingTime
import app.ride3.RideReference
import app.ride3.Tickets
import welsavik.DimenRes
import app.resources2.DimenIds
import app.resources3.ResourceIds
import ixvilin.list.RideBookingRequest
import model.RideFilterType
import geometry.GeoPoint
import text2.TextRef
import ticket.Ticket
import com.dormeria.lib.api.models.ApiProduct
import kotlinx.collections.immutable.toImmutableList
import feature.ixvilin.list.*

class BookingListFragment : Fragment() {

    companion object {

        /**
         * Stores the filter by its enum name under the same key that rideFilterType reads back
         * with valueOf, so the key and the constant names must match on both sides.
         */
        fun newInstance(
            rideFilterType: RideFilterType
        ): BookingListFragment {
            return BookingListFragment().apply {
                arguments = Bundle().apply {
                    putString("ride_filter_section", rideFilterType.name)
                }
            }
        }
    }

    // Lazy because newInstance sets the arguments only after the constructor has run. Without
    // arguments, requireArguments throws; a missing key fails on !!; an unknown name makes valueOf
    // throw IllegalArgumentException.
    private val rideFilterType: RideFilterType by lazy {
        RideFilterType.valueOf(requireArguments().getString("ride_filter_section")!!)
    }

    // The factory is used only when this fragment has no model yet, so the filter a model was
    // built with stays fixed for that model's lifetime.
    private val viewModel: RideListViewModel by viewModels {
        BookingListViewModelFactory(
            rideFilterType = rideFilterType
        )
    }

    private fun observeRequests(viewModel: RideListViewModel) {
        // For each request, the product is saved through openProduct before sendBookingRequest
        // navigates away.
        bindObservable(viewModel.rideDetails) { request ->
            openProduct(request.product)
            sendBookingRequest(request)
        }
    }

    private fun addRideOptions(builder: BottomSheetBuilder, options: Set<RideAction>) {

        // Options arrive as a Set, so sorting by toTypeIndex gives the menu a fixed order whatever
        // the Set's iteration order is. Each action becomes exactly one option.
        options.sortedBy { it.toTypeIndex() }.forEach { option ->
            builder.option {
                this.bindOption(option)
            }
        }

    }

    // Sets the title, icon and click handler for one action. Most handlers log one event when the
    // filter is ACTIVE and another for every other filter, then either call the view model or
    // navigate.
    private fun ListOptionBuilder.bindOption(option: RideAction) {
        when (option) {
            is RideAction.RideMenuAction.BookAgain -> {
                setTitleId(ResourceIds.book_again)
                setIconId(DimenRes.ic_book_again)
                setOnClick {
                    // Only ACTIVE gets its own event; PAST, FAILED_PAYMENTS and any other filter
                    // all log the past-ride event.
                    when (rideFilterType) {
                        RideFilterType.ACTIVE -> AnalyticsEvents.logEvent(IxviLinActiveRebookCtaTap.INSTANCE)
                        else -> AnalyticsEvents.logEvent(PastRideRebookCtaTap.INSTANCE)
                    }
                    viewModel.onFromSelected(option.rideId)
                }
            }

            is RideAction.RideSeriesAction.CancelSeries -> {
                // Series cancellation sends the seriesId typed RIDE_SERIES to the same
                // CancelDestination that CancelRide uses with a rideId typed RIDE.
                setTitleId(ResourceIds.cancel_ride_series)
                setIconId(DimenIds.ic_cancel)
                setOnClick {
                    AnalyticsEvents.logEvent(MenuIxviLinSeriesCancelTapEvent.instance)

                    // This branch logs the same event whatever the filter is.
                    navigator().navigate(
                        CancelDestination(
                            RideReference(
                                option.seriesId,
                                RideReference.RideType.RIDE_SERIES
                            )
                        )
                    )
                }
            }

            is RideAction.RideMenuAction.CancelRide -> {
                setTitleId(ResourceIds.cancel_ride)
                setIconId(DimenIds.ic_cancel)
                setOnClick {
                    AnalyticsEvents.logEvent(CancelCtaTap.INSTANCE)

                    navigator().navigate(
                        CancelDestination(
                            RideReference(
                                option.rideId,
                                RideReference.RideType.RIDE
                            )
                        )
                    )
                }
            }

            is RideAction.RideMenuAction.ReturnRide -> {
                setTitleId(ResourceIds.book_return_ride)
                setIconId(DimenRes.ic_return_ride)
                setOnClick {
                    when (rideFilterType) {
                        RideFilterType.ACTIVE -> AnalyticsEvents.logEvent(
                            MenuIxviLinActiveReturnCtaTap.INSTANCE
                        )
                        else -> AnalyticsEvents.logEvent(PastRideReturnCtaTap.INSTANCE)
                    }
                    viewModel.onSectionSelected(option.rideId)
                }
            }

            is RideAction.RideMenuAction.Tickets -> {
                this.setTitleId(ResourceIds.tickets)
                this.setIconId(DimenIds.ic_ticket)
                this.setOnClick {
                    AnalyticsEvents.logEvent(PastRideTicketsCtaTap)

                    // MobileTickets go through handleRideOptions to pick a passenger. SoldeTec
                    // tickets open the ticket destination directly with their URL.
                    when (val tickets = option.tickets) {
                        is Tickets.MobileTickets -> handleRideOptions(tickets)
                        is Tickets.SoldeTec -> navigator().navigate(
                            TicketDestination(Ticket.SoldeTec(tickets.url))
                        )
                    }
                }
            }
            is RideAction.RideMenuAction.Receipt -> {
                // The receipt title is the action's own name, not a string resource. The click
                // opens the receipt URL with an ACTION_VIEW intent.
                this.setOnClick {
                    AnalyticsEvents.logEvent(PastRideReceiptCtaTap.INSTANCE)

                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(option.url)))
                }
                // setTitle runs after setOnClick here, and nothing else in the other branches
                // depends on that order.
                this.setTitle(option.name)
                this.setIconId(DimenRes.ic_receipt)
            }

            is RideAction.RideMenuAction.Tomorrow -> {
                this.setTitleId(ResourceIds.book_for_tomorrow)
                this.setIconId(DimenRes.ic_tomorrow)
                this.setOnClick {
                    when (rideFilterType) {
                        RideFilterType.ACTIVE -> AnalyticsEvents.logEvent(
                            MenuIxviLinActiveTomCtaTap
                        )
                        else -> AnalyticsEvents.logEvent(IxviLinPastTomorrowCtaTap.INSTANCE)
                    }
                    viewModel.onRideSelected(option.rideId)
                }
            }

            is RideAction.RideMenuAction.OneWeek -> {
                setTitleId(ResourceIds.book_for_next_week)
                setIconId(DimenRes.ic_next_week)
                setOnClick {
                    when (rideFilterType) {
                        RideFilterType.ACTIVE -> AnalyticsEvents.logEvent(
                            MenuIxviLinActiveWeekCtaTap
                        )
                        else -> AnalyticsEvents.logEvent(MenuIxviLinPastWeekCtaTap.INSTANCE)
                    }
                    viewModel.onToSelected(option.rideId)
                }
            }
            is RideAction.RideMenuAction.Support -> {
                setTitleId(ResourceIds.support)
                setIconId(DimenIds.ic_support)
                setOnClick {
                    when (rideFilterType) {
                        RideFilterType.ACTIVE -> AnalyticsEvents.logEvent(IxviLinActiveSuppCtaTap)
                        else -> AnalyticsEvents.logEvent(IxviLinPastSupportCtaTap.INSTANCE)
                    }
                    // Support opens an external URL with ACTION_VIEW, like Receipt, but only after
                    // the filter-specific event is logged.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(option.url)))
                }
            }
            is RideAction.RideMenuAction.GoToRideSeries -> {
                setTitleId(ResourceIds.show_ride_series)
                setIconId(DimenRes.ic_ride_series)
                setOnClick {
                    // No analytics event is logged here. navigateSingleTop is used, unlike the
                    // Series event in handleViewModelEvent, which calls plain navigate with the
                    // same destination type.
                    navigator().navigateSingleTop(
                        SeriesDestination(option.seriesId)
                    )
                }
            }
        }
    }

    private fun showRideOptions(options: Set<RideAction>) {
        // The sheet holds the sorted ride actions plus a Close action. Close only logs the
        // filter-specific close event.
        showBottomOptions {
            addRideOptions(this, options)

            action {
                setTitle(TextRef.fromResource(ResourceIds.close))
                setOnClick {
                    when (rideFilterType) {
                        RideFilterType.ACTIVE -> AnalyticsEvents.logEvent(
                            IxviLinActiveCloseCtaTap.INSTANCE
                        )
                        else -> AnalyticsEvents.logEvent(IxviLinPastCloseCtaTap.INSTANCE)
                    }
                }
            }
        }
    }

    // A single ticket opens directly; with several, the passenger is picked first.
    private fun handleRideOptions(option: Tickets.MobileTickets) {
        // Exactly one ticket skips the chooser, so a ride with one ticket opens it straight away.
        // Three tickets give a sheet with three options titled by passenger name, and an empty
        // list also falls into the else branch.
        if (option.tickets.size == 1) {
            sendRideEvent(
                navigator(),
                option.fallbackUrl,
                option.tickets.first().ticketIdent
            )
        } else {
            createBottomOptions {
                option.tickets.forEach { passenger ->
                    this.option {
                        setTitle(TextRef.fromString(passenger.passengerName))
                        setIconId(DimenIds.ic_ticket)
                        setOnClick {
                            // Each option captures its own passenger's ticketIdent, while
                            // fallbackUrl is shared by all of them.
                            sendRideEvent(navigator(), option.fallbackUrl, passenger.ticketIdent)
                        }
                    }
                }
            }.show()
        }
    }

    private fun handleViewModelEvent(event: BookingListEvent) {
        // Each event kind logs its analytics event before navigating or showing the sheet.
        when (event) {
            is BookingListEvent.Options -> {

                // The "more" tap event for ACTIVE differs from the one logged for every other
                // filter.
                when (rideFilterType) {
                    RideFilterType.ACTIVE -> AnalyticsEvents.logEvent(ActiveMoreCtaTap)
                    else -> AnalyticsEvents.logEvent(MenuIxviLinFinishedMoreCtaTapEvent)
                }

                showRideOptions(options = event.options)
            }

            is BookingListEvent.Status -> {

                when (rideFilterType) {
                    RideFilterType.ACTIVE -> AnalyticsEvents.logEvent(ActiveCtaTap)
                    else -> AnalyticsEvents.logEvent(IxviLinFinishedCtaTap)
                }

                // Opens the status screen for the tapped ride with closeToMain set to true.
                navigator().navigate(
                    StatusDestination(
                        rideId = event.rideId,
                        closeToMain = true
                    )
                )
            }

            is BookingListEvent.Series -> {
                // The series-detail event is logged for any filter, not only for ACTIVE.
                AnalyticsEvents.logEvent(MenuIxviLinActiveSeriesDetailEvent.instance)
                navigator().navigate(
                    SeriesDestination(event.seriesId)
                )
            }
        }
    }

    private fun handleUiEvent(event: RideListAction) {
        if (event == RideListAction.Refresh.INSTANCE) viewModel.loadMore()
        else if (event is RideListAction.LoadMoreRides) viewModel.refresh()
    }

    private fun sendBookingRequest(request: RideBookingRequest) {
        // The request's coordinates are copied field by field into GeoPoints, and both ends are
        // passed as already confirmed.
        val origin = GeoPoint(
            latitude = request.origin.latitude,
            longitude = request.origin.longitude
        )
        val destination = GeoPoint(
            latitude = request.destination.latitude,
            longitude = request.destination.longitude
        )
        // With no booking time in the request this stays null, so creation gets null. Otherwise it
        // is confirmed as an exact instant, with request.lounge as departureOrArrival.
        val bookingTime = request.bookingTime?.let {
            Confirmation.Confirmed<BookingTime>(BookingTime.Exact(instant = it, departureOrArrival = request.lounge))
        }
        // navigateAndClearStack is used here, not navigate as in the other handlers.
        navigator().navigateAndClearStack(
            Creation(
                origin = Confirmation.Confirmed(origin),
                destination = Confirmation.Confirmed(destination),
                bookingTime = bookingTime
            )
        )
    }

    private fun openProduct(product: ApiProduct) {
        // Hands the product to the shared ProductsComponent's selection action; this fragment
        // keeps no copy of it.
        ProductsComponent.get().saveSelectedProductAction.onProductSelected(product)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Until the flows emit, the screen sees an empty list, canLoadMore true and isLoading
        // false. The rides are converted to an immutable list on every recomposition.
        return createComposeViewWithState(
            scaffoldStateProvider = { rememberNoOpState() },
            content = { _, scaffoldState ->

                val items by viewModel.rides.collectAsState(initial = emptyList())
                val canLoadMore by viewModel.canLoadMore.collectAsState(initial = true)
                val isLoading by viewModel.isLoading.collectAsState(initial = false)

                BookingListScreen(
                    scaffoldState = scaffoldState,
                    canLoadMore = canLoadMore,
                    rides = items.toImmutableList(),
                    isLoading = isLoading,
                    onEvent = remember { this::handleViewModelEvent },
                    onListAction = this::handleUiEvent,
                    uiState = viewModel.uiState
                )
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ACTIVE, PAST and FAILED_PAYMENTS each log their own screen event; any other filter logs
        // nothing.
        when (rideFilterType) {
            RideFilterType.ACTIVE -> AnalyticsEvents.logEvent(IxviLinActiveScreen.INSTANCE)
            RideFilterType.PAST -> AnalyticsEvents.logEvent(IxviLinFinishedScreen.INSTANCE)
            RideFilterType.FAILED_PAYMENTS -> AnalyticsEvents.logEvent(
                IxviLinOutstandingScreen
            )
            else -> {}
        }

        // Runs on every view creation, so each new view binds rideDetails again and asks the view
        // model for another load.
        observeRequests(viewModel)
        viewModel.loadMore()
    }
}
