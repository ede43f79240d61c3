/*
 * Shows one page of the user's bookings, active or past depending on the filter type in its
 * arguments, as a paged list with pull-to-refresh and loading more items on scroll. That filter
 * type picks the view model, both trackers and the adapter's tracker, all created lazily on first
 * use. Once the view exists, the views are wired, the view-model streams are bound and a first
 * load is requested. View-model events then show snackbars or a bottom options sheet, or navigate
 * to ride creation, ride status, ticketing, receipt or support screens.
 */
package com.dormeria.ui.screens.bookings.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dormeria.R
import com.dormeria.api.models.ApiProduct
import com.dormeria.api.models.ApiRideFilterType
import com.dormeria.dagger.component.AppComponent
import com.dormeria.domain.map.models.Point
import com.dormeria.domain.ride.models.BookingTime
import com.dormeria.domain.ride.models.creation.Setting
import com.dormeria.lib.navigator.destination.Destination
import com.dormeria.lib.navigator.getNavigator
import com.dormeria.lib.product.picker.dagger.ProductPickerComponent
import com.dormeria.lib.tracking.Tracker
import com.dormeria.lib.tracking.event.Bookings
import com.dormeria.lib.tracking.getTracker
import com.dormeria.textref.TextRef
import com.dormeria.ui.edgetoedge.Edge
import com.dormeria.ui.edgetoedge.EdgeToEdge
import com.dormeria.ui.screens.bookings.list.actions.RideBookingRequest
import com.dormeria.ui.widgets.BottomOptionsBuilder
import com.dormeria.ui.widgets.EmptyRecyclerView
import com.dormeria.ui.widgets.createSnackbar
import com.dormeria.ui.widgets.showBottomOptions
import com.dormeria.utils.binding.bind

class BookingListFragment : Fragment() {
    companion object {
        /**
         * Key for the filter type, which is stored by enum name so that newInstance and
         * rideFilterTypeArg stay in step.
         */
        private const val ARG_RIDE_SECTION: String = "ride_filter_section"

        /**
         * For example, newInstance(ApiRideFilterType.ACTIVE) stores the string "ACTIVE" under the
         * key, and rideFilterTypeArg later turns it back into ACTIVE.
         */
        fun newInstance(rideFilterType: ApiRideFilterType): BookingListFragment {
            val fragment = BookingListFragment()

            fragment.arguments = bundleOf(ARG_RIDE_SECTION to rideFilterType.name)

            return fragment
        }
    }

    /**
     * Parses the name stored by newInstance. Without arguments, requireArguments throws. A missing
     * key fails at the non-null assertion, and a name that is not an enum constant makes valueOf
     * throw IllegalArgumentException.
     */
    private val rideFilterTypeArg: ApiRideFilterType by lazy {
        requireArguments().getString(ARG_RIDE_SECTION)!!.let { enumName ->
            ApiRideFilterType.valueOf(enumName)
        }
    }

    /**
     * The holder is scoped to this fragment through ViewModelProvider and hands out the view model
     * for this fragment's filter type. Because it is lazy, the arguments must already be set when
     * it is first read.
     */
    internal val viewModel: BookingListViewModel by lazy {
        val appComponent = AppComponent.getInstance()
        val viewModelFactory = appComponent.viewModelFactory
        ViewModelProvider(this, viewModelFactory)[BookingListViewModelHolder::class.java]
            .getViewModel(rideFilterTypeArg)
    }

    /**
     * Tracker for the more-options sheet. Any filter other than ACTIVE is tracked as Past.
     */
    internal val tracker: Tracker<out Bookings.List.More> by lazy {
        if (rideFilterTypeArg == ApiRideFilterType.ACTIVE) {
            getTracker(Bookings.List.More.Active)
        } else {
            getTracker(Bookings.List.More.Past)
        }
    }

    /**
     * The list tracker is chosen by the same ACTIVE/other rule. Item clicks go to
     * viewModel.onClickEvent, so building the adapter also builds the view model.
     */
    private val bookingsAdapter: BookingListAdapter by lazy {
        val listTracker = if (rideFilterTypeArg == ApiRideFilterType.ACTIVE) {
            getTracker(Bookings.List.Active)
        } else {
            getTracker(Bookings.List.Past)
        }

        BookingListAdapter(listTracker, viewModel::onClickEvent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_booked_rides_page, container, false)

    /**
     * The bottom edge is fitted on the recycler view so list content can clear the bottom system
     * bar. After the adapter and listeners are attached and the streams are bound, loadMoreItems
     * requests the first load. Later loads come from the scroll listener in bindView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EdgeToEdge(requireActivity().window).apply {
            fit(requireView().findViewById(R.id.recyclerView), { Edge.Bottom })
        }.build()

        bindView()
        viewModel.bind()
        viewModel.loadMoreItems()
    }

    /**
     * Connects each view-model stream to one UI reaction through bind. The loading flag drives the
     * swipe-refresh spinner.
     */
    private fun BookingListViewModel.bind() {
        bind(bookingPages) { pagedList ->
            bookingsAdapter.setRideListItems(pagedList)
        }

        bind(progressBarVisible) { loading ->
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = loading
        }

        // The request's product is saved through the product picker component before navigation
        // replaces the workflows with ride creation.
        bind(actionNavigateToRideCreation) { bookingRequest ->
            selectProduct(bookingRequest.product)

            navigateToRideCreation(bookingRequest)
        }

        // createSnackbar can return null, and then no snackbar is shown.
        bind(actionError) { error ->
            createSnackbar(error)?.show()
        }

        bind(actionNavigateToRideStatus) { rideId ->
            navigateToRideStatus(rideId)
        }

        bind(actionShowMoreOptions) { moreOptionsEvent ->
            showBottomOptions(moreOptionsEvent)
        }
    }

    /**
     * Hands the product to the picker component's save action.
     */
    private fun selectProduct(product: ApiProduct) {
        ProductPickerComponent.getInstance().let { component ->
            component.saveSelectedProductAction().invoke(product)
        }
    }

    /**
     * Origin and destination become confirmed points copied from the request's coordinates.
     * bookingTime stays null when the request has none. Otherwise it becomes a confirmed fixed
     * time that also carries the request's lounge. Because replaceAllWorkflows is used, ride
     * creation replaces the current workflows instead of being stacked on them.
     */
    private fun navigateToRideCreation(bookingRequest: RideBookingRequest) {
        getNavigator().replaceAllWorkflows(
            Destination.Ride.Creation(
                origin = Setting.Confirmed(
                    Point(
                        lat = bookingRequest.origin.lat,
                        lng = bookingRequest.origin.lng,
                    ),
                ),
                destination = Setting.Confirmed(
                    Point(
                        lat = bookingRequest.destination.lat,
                        lng = bookingRequest.destination.lng,
                    ),
                ),
                bookingTime = bookingRequest.bookingTime?.let { bookingTime ->
                    Setting.Confirmed(
                        BookingTime.Fixed(
                            time = bookingTime,
                            lounge = bookingRequest.lounge,
                        ),
                    )
                },
            ),
        )
    }

    /**
     * Opens the ride's status screen with historyCreation set to true.
     */
    private fun navigateToRideStatus(rideId: String) {
        getNavigator().navigateTo(
            Destination.Ride.Status(
                rideId = rideId,
                historyCreation = true,
            ),
        )
    }

    /**
     * The recycler view gets the empty view and the adapter. A pull on the swipe-refresh layout
     * calls viewModel.refresh.
     */
    private fun bindView() {
        requireView().findViewById<EmptyRecyclerView>(R.id.recyclerView).apply {
            emptyView = requireView().findViewById(R.id.emptyView)
            adapter = bookingsAdapter
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).apply {
            setOnRefreshListener { viewModel.refresh() }
        }

        requireView().findViewById<EmptyRecyclerView>(R.id.recyclerView).addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Load the next page once the end of the list is reached while scrolling down
                    if (dy > 0) {
                        // The cast requires the recycler view to use a LinearLayoutManager; any
                        // other layout manager throws ClassCastException here.
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        val visibleItemCount = layoutManager.childCount
                        val totalItemCount = layoutManager.itemCount
                        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                        // Example: 5 attached children with the first visible item at position 15
                        // and 20 items gives 5 + 15 = 20 >= 20, so more items are requested.
                        // findFirstVisibleItemPosition returns -1 when no item is visible, and the
                        // second check skips that case. Each downward scroll event that meets this
                        // test calls loadMoreItems again.
                        if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount &&
                            firstVisibleItemPosition >= 0
                        ) {
                            viewModel.loadMoreItems()
                        }
                    }
                }
            },
        )
    }

    /**
     * Builds the sheet from the event's options and adds a close action whose click only records
     * the close tap on the tracker.
     */
    private fun showBottomOptions(optionsParams: MoreOptionParams) {
        showBottomOptions {
            buildOptions(optionsParams)

            action {
                setText(TextRef.stringRes(R.string.common_close))
                setOnClick {
                    tracker {
                        close.tapped()
                    }
                }
            }
        }
    }

    /**
     * Options are shown in ascending displayOrderValue. Options without data are matched by
     * equality; Ticket, Receipt and Support are matched by type so their url can be read.
     */
    private fun BottomOptionsBuilder.buildOptions(moreOptionParams: MoreOptionParams) {
        val options = moreOptionParams.moreOptions
            .sortedBy { it.displayOrderValue }

        options.onEach { option ->
            option {
                // BookAgain and ReturnRide record a tracker tap before calling the view model.
                // Tomorrow and OneWeek call the view model without tracking. Each of these passes
                // the ride id from the sheet's params.
                if (option == Booking.Option.BookAgain) {
                    setTextId(R.string.booked_ride_book_again)
                    setIconId(R.drawable.ic_booking_book_again)
                    setOnClick {
                        tracker {
                            bookAgain.tapped()
                        }
                        viewModel.bookAgain(moreOptionParams.rideId)
                    }
                } else if (option == Booking.Option.ReturnRide) {
                    setTextId(R.string.booked_ride_book_return_ride)
                    setIconId(R.drawable.ic_booking_returning_ride)
                    setOnClick {
                        tracker {
                            createReturn.tapped()
                        }
                        viewModel.bookReturnRide(moreOptionParams.rideId)
                    }
                } else if (option == Booking.Option.Tomorrow) {
                    setTextId(R.string.booked_ride_book_tomorrow)
                    setIconId(R.drawable.ic_booking_book_tomorrow)
                    setOnClick {
                        viewModel.bookTomorrow(moreOptionParams.rideId)
                    }
                } else if (option == Booking.Option.OneWeek) {
                    setTextId(R.string.booked_ride_book_in_one_week)
                    setIconId(R.drawable.ic_booking_book_in_one_week)
                    setOnClick {
                        viewModel.bookInOneWeek(moreOptionParams.rideId)
                    }
                } else if (option is Booking.Option.Ticket) {
                    setTextId(R.string.common_ticket)
                    setIconId(R.drawable.ic_ticket)
                    setOnClick {
                        getNavigator().navigateTo(
                            Destination.Ride.Ticketing(option.url),
                        )
                    }
                } else if (option is Booking.Option.Receipt) {
                    setText(option.name)
                    setIconId(R.drawable.ic_receipt)
                    setOnClick {
                        getNavigator().navigateTo(
                            Destination.Ride.Receipt(option.url),
                        )
                    }
                } else if (option is Booking.Option.Support) {
                    setTextId(R.string.booked_ride_support)
                    setIconId(R.drawable.ic_info_outline)
                    setOnClick {
                        getNavigator().navigateTo(
                            Destination.Ride.Support(option.url),
                        )
                    }
                }
            }
        }
    }
}
