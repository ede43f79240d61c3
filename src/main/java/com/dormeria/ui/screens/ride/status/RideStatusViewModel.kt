/*
 * Sets the contract between the ride status screen and its logic: state and one-shot commands come
 * out as RxJava streams, and user input goes in through the on-prefixed methods. Streams wrapped
 * in Optional can report that an element is absent, such as an origin or destination, while
 * unwrapped ones like pickup and dropoff carry a value on every emission. Streams named with an
 * action prefix carry navigation, dialog or scene commands rather than display state.
 */
package com.dormeria.ui.screens.ride.status

import androidx.fragment.app.Fragment

import com.google.android.gms.maps.model.LatLng
import com.dormeria.api.models.ApiLocation
import com.dormeria.api.models.ApiStation
import com.dormeria.api.models.ApiTrack
import com.dormeria.api.models.ApiVehiclePosition
import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.ride.MarkerInfoData
import com.dormeria.ui.screens.ride.rating.RatingArgs
import com.dormeria.ui.screens.ride.status.delegates.FooterContent
import com.dormeria.ui.screens.ride.status.map.MapUpdate
import com.dormeria.ui.screens.ride.status.model.CancellationNote
import com.dormeria.ui.screens.ride.status.model.Signal
import com.dormeria.ui.utils.CallableTextItem
import com.dormeria.ui.widgets.itinerary.ItineraryItem
import com.dormeria.ui.widgets.itinerary.RideProgress

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.time.Instant

import kotlin.Pair
import kotlin.Triple
import kotlin.Unit
import kotlin.ranges.ClosedRange

import se.gustavkarlsson.koptional.Optional

interface RideStatusViewModel {
    val origin: Observable<Optional<ItineraryItem>>
    val pickup: Observable<ItineraryItem>
    val dropoff: Observable<ItineraryItem>
    val destination: Observable<Optional<ItineraryItem>>
    val progress: Observable<Optional<RideProgress>>
    val headerText: Observable<TextRef>
    val bookingDateAndPassengers: Observable<TextRef>
    val drivingTrack: Observable<Optional<ApiTrack>>
    val pickupWalkingTrack: Observable<Optional<ApiTrack>>
    val dropoffWalkingTrack: Observable<Optional<ApiTrack>>
    val pickupToDropOffRoute: Observable<Pair<LatLng, LatLng>>
    val vehiclePositions: Observable<ApiVehiclePosition>
    val userPositions: Observable<LatLng>
    val footerViewContent: Observable<FooterContent>
    val errors: Observable<TextRef>
    val shuttleName: Observable<Optional<TextRef>>
    /**
     * Each emission is either a closed range between two instants or an empty Optional.
     */
    val bookButtonCountdownValue: Observable<Optional<ClosedRange<Instant>>>
    /**
     * Each marker input pairs a map position with info window data, in the shape that
     * OriginMarkerUpdater and DestinationMarkerUpdater accept. Origin and destination are Optional
     * here and pickup and dropoff are not, the same split as the itinerary streams above.
     */
    val originMarkerInfo: Observable<Optional<Pair<LatLng, MarkerInfoData>>>
    val pickupMarkerInfo: Observable<Pair<LatLng, MarkerInfoData>>
    val dropoffMarkerInfo: Observable<Pair<LatLng, MarkerInfoData>>
    val destinationMarkerInfo: Observable<Optional<Pair<LatLng, MarkerInfoData>>>
    val actionMapUpdate: Observable<MapUpdate>
    val actionSceneCompleted: Observable<Unit>
    /**
     * As a Single, this delivers at most one RatingArgs value or an error, unlike the Observable
     * actions around it.
     */
    val actionNavigateToRating: Single<RatingArgs>
    val actionNavigateBack: Observable<Unit>
    val actionNavigateBackOrToTripSelection: Observable<Unit>
    val actionFinishActivity: Observable<Unit>
    val actionNavigateToTicket: Observable<String>
    val actionGoogleMapsDirections: Observable<Pair<ApiLocation, ApiLocation>>
    /**
     * Each emission bundles a station with a text and a flag in one Triple, so all three arrive
     * together.
     */
    val actionNavigateToStationDetails: Observable<Triple<ApiStation, TextRef, Boolean>>
    val actionNavigateToVehicleDetails: Observable<String>
    val actionClearOtherWorkflows: Observable<Unit>
    val actionNavigateToEditPassengers: Observable<Signal.NavigateToEditPassengers>
    val progressBarCancelVisible: Observable<Boolean>
    val progressBarVisible: Observable<Boolean>
    val progressBarText: Observable<TextRef>
    val backButtonVisible: Observable<Boolean>
    val editPassengerButtonVisible: Observable<Boolean>
    val fare: Observable<TextRef>
    val farePassengerVisible: Observable<Boolean>
    val highlightBoxVisible: Observable<Boolean>
    val highlightBoxIsInTextMode: Observable<Boolean>
    val highlightBoxTexts: Observable<Pair<TextRef, TextRef>>
    val highlightImageDrawable: Observable<Int>
    val rideCancelled: Observable<Optional<CancellationNote>>
    val paymentMethodSelectorVisible: Observable<Boolean>
    /**
     * Showing and hiding the payment dialog are separate streams; this one carries the list of
     * items to offer.
     */
    val actionShowPaymentSelectionDialog: Observable<List<CallableTextItem>>
    val actionHidePaymentSelectionDialog: Observable<Unit>
    /**
     * A Completable emits no value, only completion or an error.
     */
    val actionShowTipping: Completable
    val followMeEnabled: Observable<Boolean>
    /**
     * The handlers take no arguments and return Unit, which lets the bound wrappers in this
     * package expose them as Function0 callbacks.
     */
    fun onPickupStationClicked()
    fun onDropoffStationClicked()
    fun onShuttleClicked()
    fun onTicketClicked()
    fun onBackClicked()
    fun onEditPassengersClicked()
    fun onUserStartedInteractingWithMap()
    fun onUserStoppedInteractingWithMap()
    fun onCancelClicked()
    fun onDoneClicked()
    fun onPaymentMethodSelectorClicked()
    fun onRouteToPickupClicked()
    fun onRouteToDestinationClicked()
    /**
     * This is the only handler that takes an argument, and the host fragment is nullable, so
     * implementations must accept a null.
     */
    fun onBookClicked(hostFragment: Fragment?)
}
