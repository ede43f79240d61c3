/*
 * Connects a map screen to a Knot state machine over RideState2. While the state is ReadyState, it
 * derives four streams from it: filtered point-of-interest items, filtered station items, the
 * selected marker with its info-window data, and the analytics events and icon for the current
 * booking step. Map callbacks become Messages on the constructor knot's change consumer. The
 * reducers and load actions handling those messages are registered by subscribe2 on the knot
 * passed to it. A change of product id starts both loads, and their results flow back as messages
 * that fill pointsOfInterestData.
 */
package app.booking

import app.analytics.events.DestDetailsPoiTap
import app.analytics.events.DestMorePoiTap
import app.analytics.events.OriginMorePoiTap
import app.analytics.events.SetRouteOriginDetailsPoiTap.INSTANCE as SetRouteOriginDetailsPoiTap
import app.booking.state.BookingState
import app.booking.state.PointsOfInterestData
import app.booking.state.ProductHolder
import app.booking.state.RideState2
import app.journey.step.toStationItemFromModel
import app.journey.step.wrapSecondary
import app.poi.PointOfInterest
import app.poi.cluster.PointOfInterestClusterItem
import app.poi.cluster.PointOfInterestInfoWindowData
import app.rx.StateSource
import app.ui.ext.flatMapNullableObservable
import com.google.android.gms.maps.model.Marker
import de.halfbit.knot.CompositeKnot
import de.halfbit.knot.Effect
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable
import ride.creation.AreaPointChecker
import ride.creation.VenueListFetcher
import ride.creation.VenueRepository

/**
 * The three constructor collaborators are used only for area filtering and for the two load
 * actions. The knot is the source of every state stream and the target of every UI message.
 */
internal class PointOfInterestDelegate(
    private val areaContainsPointAction: AreaPointChecker,
    private val loadPointsOfInterestAction: VenueListFetcher,
    private val getStationsPointsOfInterestAction: VenueRepository,
    private val knot: CompositeKnot<RideState2>,
) : TripRouteView, StateSource<RideState2> {

    /**
     * Backs getWarnings with the loaded stations, filtered to the area of the current step.
     */
    private val stations = knot.state.ofType(RideState2.ReadyState::class.java)
        .mapClusterItems { rideState -> rideState.stations }

    /**
     * Backs getAlerts with the loaded points of interest, filtered the same way as stations.
     */
    private val pointsOfInterest = knot.state.ofType(RideState2.ReadyState::class.java)
        .mapClusterItems { rideState -> rideState.pointsOfInterest }

    /**
     * For each ready state, the lambda yields null if the step has no stop type, no stop matches,
     * or no marker is selected. Otherwise it pairs the selected marker with the matching stop's
     * name, street and stop type.
     */
    private val selectedPointOfInterest: Observable<Pair<Marker, PointOfInterestInfoWindowData>> =
        knot.state.ofType(RideState2.ReadyState::class.java)
            .flatMapNullableObservable { rideState ->
                val loungeType = rideState.step.toStopType() ?: return@flatMapNullableObservable null
                val pointOfInterest =
                    rideState.pointsOfInterestData.findMatchingStop() ?: return@flatMapNullableObservable null
                val selectedMarker =
                    rideState.pointsOfInterestData.selectedMarker ?: return@flatMapNullableObservable null

                selectedMarker to PointOfInterestInfoWindowData(
                    pointOfInterest.address.name,
                    pointOfInterest.address.street,
                    loungeType,
                )
            }
            .distinctUntilChanged()

    /**
     * Picks the analytics events and map icon for the current step. The icon is null when no stop
     * matches, even on an origin or destination step.
     */
    private val cardState = knot.state.ofType(RideState2.ReadyState::class.java)
        .map { rideState ->
            val pointOfInterest = rideState.pointsOfInterestData.findMatchingStop()
            when (rideState.step) {
                is BookingState.Origin -> {
                    PointOfInterestAnalyticsEvents(
                        moreTapEvent = OriginMorePoiTap,
                        detailsTapEvent = SetRouteOriginDetailsPoiTap,
                        IconsProvider = pointOfInterest?.type?.toMapIcon(BookingState.Step.ORIGIN),
                    )
                }
                is BookingState.Destination -> {
                    PointOfInterestAnalyticsEvents(
                        moreTapEvent = DestMorePoiTap,
                        detailsTapEvent = DestDetailsPoiTap,
                        IconsProvider = pointOfInterest?.type?.toMapIcon(BookingState.Step.DESTINATION),
                    )
                }
                else -> {
                    // Steps other than Origin and Destination get an all-null value, so the card
                    // has no events or icon.
                    PointOfInterestAnalyticsEvents(
                        moreTapEvent = null,
                        detailsTapEvent = null,
                        IconsProvider = null,
                    )
                }
            }
        }
        .distinctUntilChanged()

    override fun getAlerts(): Observable<List<PointOfInterestClusterItem>> =
        pointsOfInterest

    /**
     * Marker taps are sent as MarkerSelected; the reducer ignores a tap on the marker that is
     * already selected.
     */
    override fun showOffer(marker: Marker) {
        knot.change.accept(Message.MarkerSelected(marker = marker))
    }

    /**
     * Only the selected id changes here; any selected marker is kept.
     */
    override fun showMessage(pointOfInterestId: String) {
        knot.change.accept(Message.PointOfInterestSelected(pointOfInterestId = pointOfInterestId))
    }

    /**
     * Deselecting clears both the selected id and the selected marker.
     */
    override fun clearRoute() {
        knot.change.accept(Message.PointOfInterestDeselected)
    }

    /**
     * Reducers and actions are registered on the knot given as the parameter, not on the one held
     * by the constructor.
     */
    override fun subscribe2(knot: CompositeKnot<RideState2>) {
        knot.registerPrime<Message, Action> {
            events {
                source {
                    // Emits ProductChanged only when the product id differs from the previous
                    // ready state's id, and ignores steps that are not ProductHolder. For example,
                    // ids A, A, B produce two messages, one for A and one for B.
                    knot.state.ofType(RideState2.ReadyState::class.java)
                        .map { it.step }
                        .ofType(ProductHolder::class.java)
                        .map { it.product.id }
                        .distinctUntilChanged()
                        .map { Message.ProductChanged }
                }
            }

            changes {
                // In a ready state, a product change keeps the state and queues both load actions.
                // A starting state stays as it is.
                reduce<Message.ProductChanged> {
                    when (this) {
                        is RideState2.ReadyState -> this + Action.LoadPointsOfInterest + Action.LoadStations

                        is RideState2.StartingState -> Effect.WithAction(this)
                    }
                }

                // The loaded list replaces the previous points of interest wholesale; stations and
                // the selection are untouched.
                reduce<Message.PointsOfInterestLoaded> { change ->
                    when (this) {
                        is RideState2.ReadyState -> {
                            copy(
                                pointsOfInterestData = pointsOfInterestData.copy(
                                    pointsOfInterest = change.pointsOfInterest,
                                ),
                            ).only
                        }

                        is RideState2.StartingState -> Effect.WithAction(this)
                    }
                }

                // Same as the points-of-interest reducer, but for the stations list.
                reduce<Message.StationsLoaded> { change ->
                    when (this) {
                        is RideState2.ReadyState -> {
                            copy(
                                pointsOfInterestData = pointsOfInterestData.copy(
                                    stations = change.stations,
                                ),
                            ).only
                        }

                        is RideState2.StartingState -> Effect.WithAction(this)
                    }
                }

                // Stores only the id; the info window also needs a selected marker before
                // selectedPointOfInterest emits.
                reduce<Message.PointOfInterestSelected> { change ->
                    when (this) {
                        is RideState2.ReadyState -> {
                            copy(
                                pointsOfInterestData = pointsOfInterestData.copy(selectedPointOfInterestId = change.pointOfInterestId),
                            ).only
                        }

                        is RideState2.StartingState -> Effect.WithAction(this)
                    }
                }

                // A starting state ignores deselection just like the other messages.
                reduce<Message.PointOfInterestDeselected> {
                    when (this) {
                        is RideState2.ReadyState -> {
                            copy(
                                pointsOfInterestData = pointsOfInterestData.copy(
                                    selectedPointOfInterestId = null,
                                    selectedMarker = null,
                                ),
                            ).only
                        }

                        is RideState2.StartingState -> Effect.WithAction(this)
                    }
                }

                reduce<Message.MarkerSelected> { change ->
                    when (this) {
                        is RideState2.ReadyState -> {
                            // Returning the same instance for a repeated tap of the same marker
                            // avoids producing a new state. Equality here is the Marker's own
                            // equals.
                            if (pointsOfInterestData.selectedMarker == change.marker) {
                                this.only
                            } else {
                                copy(
                                    pointsOfInterestData = pointsOfInterestData.copy(selectedMarker = change.marker),
                                ).only
                            }
                        }

                        is RideState2.StartingState -> Effect.WithAction(this)
                    }
                }

                reduce<Message.MarkerInfoWindowClicked> { change ->
                    when (this) {
                        is RideState2.ReadyState -> {
                            // The clicked id is looked up in allPoints. If no point has that id,
                            // the reducer throws IllegalArgumentException instead of returning a
                            // state.
                            val pointOfInterest =
                                pointsOfInterestData.allPoints.firstOrNull { it.id == change.pointOfInterestId }
                                    ?: throw IllegalArgumentException("A clicked POI should always be available. This should never happen")
                            // The picked point becomes the origin or the destination, according to
                            // the current step. Any other step is kept unchanged, so a click there
                            // has no effect on the route.
                            val pickedStep = when (this.step) {
                                is BookingState.Origin -> this.step.copy(origin = pointOfInterest.toStationItemFromModel().wrapSecondary())
                                is BookingState.Destination -> this.step.copy(destination = pointOfInterest.toStationItemFromModel().wrapSecondary())
                                else -> this.step
                            }
                            copy(step = pickedStep).only
                        }

                        is RideState2.StartingState -> Effect.WithAction(this)
                    }
                }
            }

            // Both actions follow the same pattern: each incoming action produces exactly one
            // loaded message built from the fetcher's result.
            actions {
                // Actions are handled as flows and converted back to observables on the IO dispatcher.
                perform<Action.LoadPointsOfInterest> {
                    // flatMapLatest cancels a load still in progress when a newer
                    // LoadPointsOfInterest arrives, so rapid product changes deliver only the
                    // latest result.
                    asFlow()
                        .flatMapLatest {
                            loadPointsOfInterestAction.fetchVenues()
                                .let { flowOf(Message.PointsOfInterestLoaded(it)) }
                        }
                        .asObservable(Dispatchers.IO)
                }

                // Mirrors the points-of-interest load; the stations result arrives separately as
                // StationsLoaded.
                perform<Action.LoadStations> {
                    asFlow()
                        .flatMapLatest {
                            getStationsPointsOfInterestAction.loadVenues()
                                .let { flowOf(Message.StationsLoaded(it)) }
                        }
                        .asObservable(Dispatchers.IO)
                }
            }
        }
    }

    /**
     * A click on a marker's info window is turned into a pick of that point for the current route
     * step.
     */
    override fun showTitle(pointOfInterestId: String) {
        knot.change.accept(Message.MarkerInfoWindowClicked(pointOfInterestId))
    }

    /**
     * Returns the filtered station items.
     */
    override fun getWarnings(): Observable<List<PointOfInterestClusterItem>> =
        stations

    /**
     * Returns the selected marker with its info-window data.
     */
    override fun getStopPairs(): Observable<Pair<Marker, PointOfInterestInfoWindowData>> =
        selectedPointOfInterest

    /**
     * Returns the events and icon chosen for the current step.
     */
    override fun getModeStream(): Observable<PointOfInterestAnalyticsEvents> =
        cardState

    /**
     * The Origin step keeps the points inside step.area, and the Destination step keeps those
     * inside step.originArea. Every other step yields an empty list. The first
     * distinctUntilChanged skips the conversion to cluster items when the filtered list is
     * unchanged. The second suppresses equal converted lists.
     */
    private fun Observable<RideState2.ReadyState>.mapClusterItems(rideStateToStops: (PointsOfInterestData) -> List<PointOfInterest>): Observable<List<PointOfInterestClusterItem>> {
        return this
            .map { rideState ->
                when (val step = rideState.step) {
                    is BookingState.Origin ->
                        rideStateToStops(rideState.pointsOfInterestData).filter { poi ->
                            areaContainsPointAction.contains(step.area, poi.point)
                        }
                    is BookingState.Destination -> {
                        rideStateToStops(rideState.pointsOfInterestData).filter { poi ->
                            areaContainsPointAction.contains(step.originArea, poi.point)
                        }
                    }
                    else -> emptyList()
                }
            }
            .distinctUntilChanged()
            .map { clusterItems ->
                clusterItems.map(::toStopSummary)
            }
            .distinctUntilChanged()
    }

    /**
     * Every UI callback and every load result becomes one of these messages. In a starting state,
     * each reducer leaves the state unchanged.
     */
    private sealed class Message {
        data object ProductChanged : Message()
        data class PointsOfInterestLoaded(val pointsOfInterest: List<PointOfInterest>) : Message()
        data class StationsLoaded(val stations: List<PointOfInterest>) : Message()
        data class PointOfInterestSelected(
            val pointOfInterestId: String,
        ) : Message()

        data object PointOfInterestDeselected : Message()

        data class MarkerSelected(
            val marker: Marker,
        ) : Message()

        /**
         * Carries the id that the reducer requires to exist in allPoints.
         */
        data class MarkerInfoWindowClicked(val pointOfInterestId: String) : Message()
    }

    /**
     * Both actions are queued together by the ProductChanged reducer in a ready state.
     */
    private sealed class Action {
        data object LoadPointsOfInterest : Action()
        data object LoadStations : Action()
    }
}
