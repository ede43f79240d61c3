/*
 * Shows a ride's live status as a map with a bottom sheet over it. View clicks are wired to a
 * RideScreen view model, and the view model's streams are rendered into the sheet, the itinerary
 * view, map markers, route polylines and navigator calls. The view model is fetched lazily from a
 * RideComponentHolder using the ride id and booking-list flag that newInstance stores. Click
 * wiring and stream binding only start once the map view hands over its MapController, after
 * setupMap has built the marker and polyline helpers they write to. The sheet's peek height is
 * recomputed through one posted runnable whenever sheet content changes, and the resulting padding
 * goes to StatusMap.
 */
package com.dormeria.ui.screens.ride.status

import accessibility.isAccessibilityEnabled
import accessibility.sendFocusEventIfEnabled
import accessibility.setLabeledBy
import analytics.logEvent
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseBindingFragment
import app.ui.base.Dismissible
import bottomoptions.bottomSheet
import app.cancellation.CancellationPrimingFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dormeria.databinding.FragmentRideStatusBinding
import app.navigation2.DetailsDestination
import app.navigation2.RatingDestination
import app.navigation2.StationsDestination
import app.navigation2.TicketDestination
import app.navigation2.CalriVik
import dialogs.AlertDialogBuilder
import drawables.Icons
import app.analytics.events.AdditionalPassengerFabTap
import app.analytics.events.BookingBookedDoneCtaTap
import app.analytics.events.BookingMissedOfferTime
import app.analytics.events.DialogMissedOfferScreen
import app.analytics.events.DialogNoVehicleScreen
import app.analytics.events.RideArrivedDropoffCtaTapEvent
import app.analytics.events.RideArrivedPickupCtaTap
import app.analytics.events.RideBackFabTap
import app.analytics.events.RideCancelNoVehicle
import app.analytics.events.RideDetailsCtaTap
import app.analytics.events.RideDropOffCtaTap
import app.analytics.events.RideFootpathDropoffMapCtaTap
import app.analytics.events.RideFootpathPickupMapCtaTap
import app.analytics.events.RideMenuFabTap
import app.analytics.events.RidePickupCtaTap
import app.analytics.events.RideScreenEvent
import app.analytics.events.RideShuttleCtaTap
import app.analytics.events.RideTicketCtaTapEvent
import app.ui.ext.DestinationDelegate
import extensions.expandSheet
import extensions.roundTopCorners
import extensions.setTextFrom
import extensions.setVisible
import app.ride.state.RideFooterState
import injection.LazyMainComponent
import ui.insets.InsetsResult
import ui.insets.WindowInsetsHelper
import labels.Labels
import app.logging.LogLevel
import app.logging.Logger
import mapkit.MapController
import mapmarker.MarkerId
import app.ride.map.RideMarkers
import app.ride.map.RoutePolylines
import mapsetup.bindMapView
import mapsetup.configureMap
import markers.MarkerInfo
import markers.MarkerKind
import app.navigator.navigator
import observe.bindCompletable
import observe.bindObservable
import observe.bindSingle
import optionals.component1
import optionals.toNullable
import app.booking.passenger.PassengerOptionsFactory
import app.ride.MapPaddingSheetCallback
import app.ride.RideComponentHolder
import app.ride.RideScreen
import ride.dispatchTipping
import ride.startDirections
import app.ride3.Tickets as TicketData
import ride2.RideState
import strings.Strings
import text2.TextRef
import ticket.Ticket
import app.tipping.TippingFragment
import app.ui.VehicleDetailsFragment

/**
 * As a Dismissible, it lets the view model reroute and then always allows dismissal.
 */
public class RideStatusFragment : BaseBindingFragment<FragmentRideStatusBinding>(), Dismissible {

    /**
     * Created in the map-ready callback and set back to null in onDestroyView. It is null before
     * the map arrives and after the view is gone, so every use goes through a safe call.
     */
    private var statusListener: StatusMap? = null
    /**
     * Assigned in setupMap, which the map callback runs before bindLiveData. Any marker or
     * polyline write before that point would throw UninitializedPropertyAccessException.
     */
    private lateinit var mapMarkers: RideMarkers
    private lateinit var mapPolylines: RoutePolylines

    /**
     * Both arguments are stored and read through DestinationDelegate. newInstance writes them, and
     * the view model lookup and several destinations read rideIdArg.
     */
    private var rideIdArg: String by DestinationDelegate()
    private var fromBookingListArg: Boolean by DestinationDelegate()

    /**
     * Resolved on first access, with this fragment as the store owner, so the same
     * RideComponentHolder is reused while the fragment's ViewModelStore lives. getComponent
     * receives the ride id and the booking-list flag.
     */
    private val viewModel: RideScreen by lazy {
        ViewModelProvider(this, LazyMainComponent.router.viewModelFactory())[RideComponentHolder::class.java]
            .getComponent(rideIdArg, fromBookingListArg)
    }

    /**
     * Kept as one instance so scheduleBottomSheetUpdate and onStop can remove a pending post of it
     * by identity.
     */
    private val updateBottomSheetRunnable = Runnable {
        updateBottomSheetPeekHeight()
    }

    /**
     * Insets and analytics are set up synchronously, but map setup and all view model bindings
     * wait for the asynchronous map callback. Result listeners are registered right away,
     * independent of the map.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The top spacer takes insets as margin, while the button container and progress view take
        // them as padding. applyInsets runs only after all three are registered.
        with(WindowInsetsHelper(requireActivity().window)) {
            fit(binding.topSpace) { InsetsResult.Margin }
            fit(binding.buttonContainer) { InsetsResult.Padding }
            fit(binding.progressView) { InsetsResult.Padding }
            applyInsets()
        }

        logEvent(RideScreenEvent.instance)

        setupBackButtons()

        // The order inside this callback matters. StatusMap must exist before peek-height updates
        // forward padding to it, and setupMap creates mapMarkers and mapPolylines before
        // bindLiveData's observers use them.
        binding.mapView.bindMapView(
            savedInstanceState,
            viewLifecycleOwner.lifecycle
        ) { map: MapController ->
            statusListener = StatusMap(map, resources)
            setupMap(map)
            bindViewModel(viewModel, map)
            bindLiveData(viewModel)
        }
        registerResultListeners()
    }

    /**
     * Coalesces updates: any pending run is removed before posting again, so several triggers in a
     * row lead to a single peek-height calculation. That calculation runs later on the view's
     * queue rather than inline. requireView throws if the view is already gone.
     */
    private fun scheduleBottomSheetUpdate() {
        requireView().apply {
            removeCallbacks(updateBottomSheetRunnable)
            post(updateBottomSheetRunnable)
        }
    }

    /**
     * The tipping result is read from childFragmentManager, where the TippingFragment is shown.
     * The ticket-shop result uses the parent fragment manager, which the setFragmentResultListener
     * extension targets. A ticket-shop bundle without a ticket id is ignored.
     */
    private fun registerResultListeners() {
        childFragmentManager.setFragmentResultListener("tipping_dialog_bundle", this) { requestKey, result ->
            onCalriVikResult(requestKey, result)
        }
        setFragmentResultListener("ticket-shop-result-bundle") { _: String, bundle ->
            bundle.getString("ticket-shop-ticketid")?.let { ticketId -> viewModel.cancelTicket(ticketId) }
        }
    }

    /**
     * The request key and bundle are not read; any tipping result simply pauses polling.
     */
    private fun onCalriVikResult(requestKey: String, bundle: Bundle) {
        viewModel.pausePolling()
    }

    private fun setupBackButtons() {
        // Gives the back button its accessibility label from fabMyLocation.
        binding.backButton.setLabeledBy(binding.fabMyLocation)
    }

    @SuppressLint("PotentialBehaviorOverride")
    private fun bindViewModel(viewModel: RideScreen, map: MapController) = with(binding) {
        // Each itinerary callback logs its own analytics event before calling into the view model.
        itinerary.onRouteToDestinationClicked = {
            logEvent(RideFootpathDropoffMapCtaTap.INSTANCE)
            viewModel.showDetails()
        }
        itinerary.onRouteToPickupClicked = {
            logEvent(RideFootpathPickupMapCtaTap.INSTANCE)
            viewModel.hideDetails()
        }
        itinerary.onShuttleClicked = {
            logEvent(RideShuttleCtaTap.INSTANCE)
            viewModel.refresh()
        }
        itinerary.onPickupClicked = {
            logEvent(RidePickupCtaTap.INSTANCE)
            viewModel.collapsePanel()
        }
        itinerary.onDropoffClicked = {
            logEvent(RideDropOffCtaTap.INSTANCE)
            viewModel.expandPanel()
        }
        // Marker taps go through onBottomSheetEvent, which only reacts to pickup and dropoff
        // markers.
        map.setOnMarkerEvent { markerId -> onBottomSheetEvent(viewModel, markerId) }
        // Touches on the map view are forwarded to the view model as the start of user
        // interaction.
        mapView.onTouch = viewModel::onUserStartedInteractingWithMap
        backButton.setOnClickListener {
            logEvent(RideBackFabTap.INSTANCE)
            viewModel.reroute()
        }
        menuButton.setOnClickListener {
            logEvent(RideMenuFabTap.INSTANCE)
            viewModel.clearDrawer()
        }
        editPassengersButton.setOnClickListener {
            logEvent(AdditionalPassengerFabTap.INSTANCE)
            viewModel.callDriver()
        }
        buttonContainer.detailsClickListener = View.OnClickListener {
            logEvent(RideDetailsCtaTap.INSTANCE)
            // This button opens the details destination directly with rideIdArg instead of going
            // through the view model.
            navigator.addListener(DetailsDestination(rideIdArg))
        }
        buttonContainer.doneClickListener = View.OnClickListener {
            logEvent(BookingBookedDoneCtaTap.INSTANCE)
            viewModel.dismissSheet()
        }
        buttonContainer.ticketClickListener = View.OnClickListener {
            logEvent(RideTicketCtaTapEvent.instance)
            viewModel.cancelRide()
        }
    }

    /**
     * Only acts on markers whose tag is a MarkerInfo. A pickup marker collapses the panel and a
     * dropoff marker expands it; untagged markers and other kinds do nothing.
     */
    private fun onBottomSheetEvent(viewModel: RideScreen, markerId: MarkerId) {
        (markerId.tag as? MarkerInfo)?.let { marker ->
            when (marker.kind) {
                MarkerKind.PICKUP -> viewModel.collapsePanel()
                MarkerKind.DROPOFF -> viewModel.expandPanel()
                else -> Unit
            }
        }
    }

    private fun onFabMyLocationClick(viewModel: RideScreen, it: View) {
        viewModel.dismissHistory()
    }

    /**
     * Peek height is header height plus button container height. Example: a 120 px header and 96
     * px buttons give a 216 px peek height, 96 px of sheet bottom padding, and 216 px passed to
     * StatusMap. With no header view, nothing changes.
     */
    private fun updateBottomSheetPeekHeight() {
        if (Logger.isLoggable(LogLevel.DEBUG)) {
            Logger.log(this, "updateBottomSheetPeekHeight")
        }

        val header = binding.headerView ?: return
        // Before the header has been measured its height is 0, so the itinerary's top offset
        // stands in. For example, itinerary.top of 80 with 96 px buttons gives a peek height of
        // 176.
        val headerHeight = if (header.height == 0) {
            // Fallback while the header has no height yet.
            binding.itinerary.top
        } else {
            header.height
        }
        val buttonHeight = binding.buttonContainer.height
        val peekHeight = headerHeight + buttonHeight

        val bottomSheet = binding.bookingAcceptBottomSheet

        val behavior = BottomSheetBehavior.from(bottomSheet)
        // Values are written only when they differ, so repeated runs with unchanged sizes leave
        // the behavior and padding untouched.
        if (behavior.peekHeight != peekHeight) {
            behavior.peekHeight = peekHeight
        }

        // The sheet's bottom padding tracks the button container height, so sheet content keeps
        // that much room at its bottom.
        if (bottomSheet.paddingBottom != buttonHeight) {
            bottomSheet.setPadding(0, 0, 0, buttonHeight)
        }
        // Skipped when the map has not delivered StatusMap yet, or after the view was destroyed.
        statusListener?.updateBottomPadding(peekHeight)
    }

    private fun setupMap(map: MapController) {

        // Configures the map for on-ride use before any markers or polylines are created on it.
        map.configureMap(requireContext(), isOnRide = true)

        mapMarkers = RideMarkers(map, requireContext())
        mapPolylines = RoutePolylines(map, requireContext())

        val behavior = BottomSheetBehavior.from(binding.bookingAcceptBottomSheet)
        // The sheet starts expanded.
        behavior.expandSheet()

        // With accessibility on, the sheet cannot be hidden and no initial peek update is
        // scheduled. Otherwise one is scheduled now, and later stream emissions still schedule
        // more.
        val accessibilityEnabled = requireView().isAccessibilityEnabled()
        if (accessibilityEnabled) {
            behavior.isHideable = false
        } else {
            scheduleBottomSheetUpdate()
        }

        // The callback receives the map and the two floating buttons, spread from an array into
        // its vararg parameter.
        behavior.addBottomSheetCallback(
            MapPaddingSheetCallback(
                map, *arrayOf<View>(
                    binding.fabMyLocation,
                    binding.editPassengersButton
                )
            )
        )

        binding.bookingAcceptBottomSheet.roundTopCorners()

        // Every layout change of the itinerary resets the map padding from the sheet's current
        // height.
        binding.itinerary.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            onMapLayoutChanged(map)
        }
    }

    private fun onMapLayoutChanged(map: MapController) {
        // Bottom map padding equals the sheet's full height. For example, a 400 px sheet keeps map
        // content 400 px clear of the bottom edge.
        map.setPadding(0, 0, 0, binding.bookingAcceptBottomSheet.height)
    }

    /**
     * Binds each view model stream to a view update or a navigation step. Only isTipShown and
     * rideOverview schedule a peek-height update, because they change how tall the sheet content
     * is.
     */
    private fun bindLiveData(viewModel: RideScreen) = with(binding) {
        bindObservable(viewModel.isTipShown) { isTipShown ->
            highlightGroup.setVisible(isTipShown)
            scheduleBottomSheetUpdate()
        }
        bindObservable(viewModel.total) { text ->
            headerTextView.setVisible(text != TextRef.EMPTY)
            headerTextView.setTextFrom(text)
        }
        bindObservable(viewModel.priceRange) { (title, subtitle) ->
            highlightTitleTextView.setTextFrom(title)
            highlightSubtitleTextView.setTextFrom(subtitle)
        }
        bindObservable(viewModel.etaMinutes) { image ->
            highlightImageView.setImageResource(image)
        }
        // The driver-near flag toggles between two exclusive layouts: title and subtitle shown
        // with the image hidden, or the reverse.
        bindObservable(viewModel.isDriverNear) {
            highlightTitleTextView.setVisible(it)
            highlightSubtitleTextView.setVisible(it)
            highlightImageView.setVisible(!it)
        }
        // Each footer state maps one-to-one onto a BottomViewState of the same name.
        bindObservable(viewModel.rideOverview) { state ->
            when (state) {
                RideFooterState.Empty -> {
                    buttonContainer.state = RideStatusBottomView.BottomViewState.Empty
                }
                RideFooterState.Details -> {
                    buttonContainer.state = RideStatusBottomView.BottomViewState.Details
                }
                RideFooterState.DetailsWithDone -> {
                    buttonContainer.state = RideStatusBottomView.BottomViewState.DetailsWithDone
                }
                RideFooterState.DetailsWithTicket -> {
                    buttonContainer.state = RideStatusBottomView.BottomViewState.DetailsWithTicket
                }
            }
            scheduleBottomSheetUpdate()
        }
        // The arrival events are logged on every emission carrying those states. The itinerary
        // then gets the state, or null when the optional is empty.
        bindObservable(viewModel.messageInfo) { state ->
            when (state.toNullable()) {
                RideState.ArrivedAtPickup -> logEvent(RideArrivedPickupCtaTap.INSTANCE)
                RideState.ArrivedAtDropoff -> logEvent(RideArrivedDropoffCtaTapEvent)
                else -> Unit
            }
            itinerary.rideProgress = state.toNullable()
        }
        bindObservable(viewModel.contact) { state ->
            itinerary.origin = state.toNullable()
        }
        bindObservable(viewModel.receipt) { state ->
            itinerary.pickup = state
        }
        bindObservable(viewModel.paymentInfo) { state ->
            itinerary.dropoff = state
        }
        bindObservable(viewModel.tipRecord) { state ->
            itinerary.destination = state.toNullable()
        }
        bindObservable(viewModel.fareDetail) { text ->
            itinerary.shuttleName = text.toNullable()?.resolve(requireContext())
        }
        bindObservable(viewModel.tripLocations) { (station, poi) ->
            startDirections(station, poi)
        }
        bindObservable(viewModel.title) { vehicle ->
            navigator.showFragment(VehicleDetailsFragment.newInstance(vehicle))
        }
        // Destructures planStop, name and the taxi flag, and resolves the name to a string before
        // building the destination.
        bindObservable(viewModel.routeDetails) { (planStop, name, isTaxi) ->
            navigator.addListener(
                StationsDestination(
                    planStop,
                    name.resolve(requireContext()),
                    rideIdArg,
                    isTaxi
                )
            )
        }
        // A one-shot stream: each rating argument emitted opens the rating destination.
        bindSingle(viewModel.eventStream) { ratingArgs ->
            navigator.addListener(RatingDestination(ratingArgs))
        }
        bindCompletable(viewModel.lifecycle) {
            // Show the tipping dialog only if it isn't shown already.
            if (childFragmentManager.findFragmentByTag("TippingDialog") == null) {
                TippingFragment.newInstance(rideIdArg).show(childFragmentManager, "TippingDialog")
            }
        }
        bindObservable(viewModel.liveStatus) {
            navigator.dismiss()
        }
        bindObservable(viewModel.statusLine) {
            navigator.onResume()
        }
        // Mobile tickets may need a passenger choice via showTicketData, while SoldeTec tickets
        // navigate straight to their URL.
        bindObservable(viewModel.vehicleMarker) { state ->
            when (state) {
                is TicketData.MobileTickets -> showTicketData(state)
                is TicketData.SoldeTec -> navigator.addListener(TicketDestination(Ticket.SoldeTec(state.url)))
            }
        }
        bindCompletable(viewModel.timerEvents) {
            showCancelDialog()
        }
        // The optional is destructured to a nullable value. Null dismisses through the navigator;
        // otherwise the event is logged if present and the cancellation screen is shown.
        bindObservable(viewModel.stopInfo) { (stopInfo) ->
            if (stopInfo == null) {
                navigator.dismiss()
            } else {
                stopInfo.analyticsEvent?.let { logEvent(it) }
                // Only two known analytics events map to a dialog impression; any other event, or
                // none, passes null.
                val dialogImpression = when (stopInfo.analyticsEvent) {
                    BookingMissedOfferTime -> DialogMissedOfferScreen
                    RideCancelNoVehicle -> DialogNoVehicleScreen
                    else -> null
                }
                navigator.showFragment(
                    CancellationPrimingFragment.createFinishing(
                        stopInfo.message,
                        stopInfo.publicTransportUri,
                        dialogImpression
                    )
                )
            }
        }
        bindObservable(viewModel.waypoints) {
            navigator.onResume()
        }
        bindObservable(viewModel.trackingState) { (passengers, constraints, id) ->
            navigator.showFragment(
                PassengerOptionsFactory.newInstanceForRide(
                    passengers, constraints, id
                )
            )
        }
        // Visibility of the three floating buttons follows their own streams, independent of each
        // other.
        bindObservable(viewModel.canCancel()) { show ->
            backButton.setVisible(show)
        }
        bindObservable(viewModel.observeRideActive()) { show ->
            menuButton.setVisible(show)
        }
        bindObservable(viewModel.isTippingEnabled) { show ->
            editPassengersButton.setVisible(show)
        }
        bindObservable(viewModel.isLoading) { isLoading ->
            progressView.setVisible(isLoading)
        }
        bindObservable(viewModel.fare) { fare ->
            binding.progressView.setText(fare)
            binding.progressView.sendFocusEventIfEnabled()
        }
        bindObservable(viewModel.errors) { error ->
            showSnackbar(error)
        }
        // Any emission finishes the hosting activity; the emitted value is not read.
        bindObservable(viewModel.banner) { shutdown ->
            activity?.finish()
        }

        binding.fabMyLocation.setOnClickListener { onFabMyLocationClick(viewModel, it) }
        bindObservable(viewModel.cameraState) { new ->
            if (Logger.isLoggable(LogLevel.DEBUG)) {
                Logger.log(viewModel, "Map update $new")
            }

            // Camera state is handed to StatusMap, and dropped when no StatusMap exists.
            statusListener?.update = new
        }
        bindObservable(viewModel.locationEnabled) { enabled ->
            fabMyLocation.isEnabled = enabled
        }
        // An empty optional leaves the origin marker as it was. Position and info are always set
        // together from the pair.
        bindObservable(viewModel.mapPoint) { optional ->
            optional.ifPresent { content ->
                mapMarkers.setMarkerPosition(MarkerKind.ORIGIN, content.first)
                mapMarkers.setMarkerInfo(MarkerKind.ORIGIN, content.second)
            }
        }
        bindObservable(viewModel.routeFocus) { optional ->
            optional.ifPresent { content ->
                mapMarkers.setMarkerPosition(MarkerKind.DESTINATION, content.first)
                mapMarkers.setMarkerInfo(MarkerKind.DESTINATION, content.second)
            }
        }
        // This stream is not optional. The pickup marker's icon id also sets the polyline vehicle
        // color.
        bindObservable(viewModel.routeMarker) { content ->
            mapMarkers.setMarkerPosition(MarkerKind.PICKUP, content.first)
            mapMarkers.setMarkerInfo(MarkerKind.PICKUP, content.second)
            mapPolylines.setVehicleColor(content.second.iconId)
        }
        bindObservable(viewModel.routeSegment) { content ->
            mapMarkers.setMarkerPosition(MarkerKind.DROPOFF, content.first)
            mapMarkers.setMarkerInfo(MarkerKind.DROPOFF, content.second)
        }
        bindObservable(viewModel.originDestination) { content ->
            mapPolylines.animateFromTo(content.first, content.second)
        }
        // An empty optional passes null to the polyline helpers, which clears or unsets that
        // track.
        bindObservable(viewModel.currentTrack) { track ->
            mapPolylines.setPickupTrack(track.toNullable())
        }
        bindObservable(viewModel.lastTrack) { track ->
            mapPolylines.vehicleTrack = track.toNullable()
        }
        bindObservable(viewModel.activeTrack) { track ->
            mapPolylines.setTrack(track.toNullable())
        }
        bindObservable(viewModel.userLocation) { latLng ->
            mapMarkers.setMarkerPosition(MarkerKind.MY_LOCATION, latLng)
        }
        bindObservable(viewModel.vehiclePosition) { position ->
            with(mapMarkers) {
                setMarkerPosition(MarkerKind.VEHICLE, LatLng(position.latitude, position.longitude))
                // A missing bearing rotates the vehicle marker to 0.
                setMarkerRotation(MarkerKind.VEHICLE, position.bearing ?: 0.0f)
            }
        }
    }

    public override fun isDismissible(): Boolean {
        // Triggers a reroute on every dismissal check and never blocks dismissal.
        viewModel.reroute()
        return true
    }

    private fun showTicketData(ticketData: TicketData.MobileTickets) {
        // With exactly one ticket it dispatches directly. Otherwise a bottom sheet lists one
        // option per passenger, so zero tickets produce an empty sheet that is still shown.
        if (ticketData.tickets.size == 1) {
            navigator.dispatchTipping(ticketData.fallbackUrl, ticketData.tickets.first().ticketIdent)
        } else {
            bottomSheet {
                ticketData.tickets.forEach { passengerTicket ->
                    option {
                        title = TextRef.of(passengerTicket.passengerName)
                        iconId = Icons.ticket
                        onClick = {
                            navigator.dispatchTipping(ticketData.fallbackUrl, passengerTicket.ticketIdent)
                        }
                    }
                }
            }.show()
        }
    }

    /**
     * All three exits (positive, negative and cancel) call retryTicket. Only the negative button
     * also navigates, passing the ride id.
     */
    private fun showCancelDialog() {
        AlertDialogBuilder(requireContext())
            .setTitle(Strings.cancelDialogTitle)
            .setPositiveButton(Labels.cancelDialogPositive) { dialog: DialogInterface, which: Int ->
                viewModel.retryTicket()
            }
            .setNegativeButton(Labels.cancelDialogNegative) { dialog: DialogInterface, which: Int ->
                viewModel.retryTicket()
                navigator.addListener(CalriVik(rideIdArg))
            }
            .setOnCancelListener {
                viewModel.retryTicket()
            }
            .create()
            .show()
    }

    override fun onDestroyView() {
        // Cleared before super, so peek-height updates and camera observers that still fire find
        // no StatusMap to touch.
        statusListener = null
        super.onDestroyView()
    }

    /**
     * Drops any pending peek-height update while stopped. The view may already be null here.
     */
    override fun onStop() {
        super.onStop()
        view?.apply {
            removeCallbacks(updateBottomSheetRunnable)
        }
    }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentRideStatusBinding {
        return FragmentRideStatusBinding::inflate
    }

    public companion object {
        /** The name the router (DestinationFragmentFactory) reads this companion by. */
        @JvmField
        public val COMPANION: Companion = this

        /**
         * Stores both arguments through their delegates on a fresh instance. The view model lookup
         * reads them later, on first use.
         */
        public fun newInstance(rideId: String, fromBookingList: Boolean): RideStatusFragment =
            RideStatusFragment().apply {
                this.rideIdArg = rideId
                this.fromBookingListArg = fromBookingList
            }
    }
}
