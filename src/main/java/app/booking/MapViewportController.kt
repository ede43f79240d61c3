package app.booking

import app.booking.state.BookingState
import app.booking.state.DragState
import app.booking.state.RideState2
import app.booking2.Confirmation
import app.journey.step.isWaitingForPickup
import app.journey.step.withMapMovement
import app.journey.step.withViewport
import app.poi.MapViewport
import app.rx.StateSource
import io.reactivex.Observable

class MapViewportController(
    private val mapKnot: de.halfbit.knot.CompositeKnot<RideState2>,
) : MapViewportDelegate,
    StateSource<RideState2> {

    private sealed class MapAction {
        data object ReCenterMap : MapAction()
        data class MapIdle(val mapViewport: MapViewport.MapViewportBounds) : MapAction()
        data class NewMapMovement(val mapMovement: DragState) : MapAction()
    }

    private val viewportState: Observable<MapViewport> = mapKnot.state.map { it.mapViewport }.distinctUntilChanged()

    /**
     * Origin and Destination are hidden once their confirmation is Confirmed; every other step and
     * StartingState count as visible before the pickup check.
     */
    private val idleState: Observable<Boolean> = mapKnot.state.map { state ->
        val visible = when (state) {
            is RideState2.StartingState -> true
            is RideState2.ReadyState -> when (val step = state.step) {
                is BookingState.ProductSelection,
                is BookingState.Time,
                is BookingState.PrebookingTime -> true
                is BookingState.Origin -> step.confirmation !is Confirmation.Confirmed
                is BookingState.Destination -> step.confirmation !is Confirmation.Confirmed
                is BookingState.Options,
                is BookingState.Loading,
                is BookingState.Booking -> true
            }
        }
        // Waiting for pickup overrides every step, so this stream reports false then whatever the
        // step.
        if (state.isWaitingForPickup()) false else visible
    }.distinctUntilChanged()

    // Registers the reducers for the map changes on the knot.
    override fun subscribe(knot: de.halfbit.knot.CompositeKnot<RideState2>) {
        knot.k {
            b {
                c(MapAction.MapIdle::class) { change: MapAction.MapIdle ->
                    if (isWaitingForPickup()) {
                        a(this)
                    } else if (mapViewport == change.mapViewport && mapMovement == DragState.IDLE) {
                        a(this)
                    } else {
                        // Storing a new viewport also resets movement to IDLE, so a drag or
                        // animation ends once the map is idle.
                        a(withViewport(change.mapViewport).withMapMovement(DragState.IDLE))
                    }
                }
                c(MapAction.NewMapMovement::class) { change: MapAction.NewMapMovement ->
                    a(withMapMovement(change.mapMovement))
                }
                // Recentering only rebuilds ReadyState through mapState; StartingState is returned
                // untouched.
                c(MapAction.ReCenterMap::class) { _: MapAction.ReCenterMap ->
                    when (this) {
                        is RideState2.ReadyState -> a(mapState(this))
                        is RideState2.StartingState -> a(this)
                    }
                }
            }
        }
    }

    override fun selectOption(mapViewport: MapViewport.MapViewportBounds) {
        mapKnot.g().accept(
            MapAction.MapIdle(
                mapViewport = mapViewport
            )
        )
    }
    /**
     * Dismiss marks the map as DRAGGING, while reset marks it as ANIMATING.
     */
    override fun dismiss() {
        mapKnot.g().accept(
            MapAction.NewMapMovement(
                DragState.DRAGGING
            )
        )
    }

    override fun confirm() {
        mapKnot.g().accept(
            MapAction.ReCenterMap
        )
    }
    override fun reset() {
        mapKnot.g().accept(
            MapAction.NewMapMovement(
                DragState.ANIMATING
            )
        )
    }

    override fun selectionStream(): Observable<MapViewport> = viewportState

    /**
     * Reads the viewport from the current state rather than from the stream.
     */
    override fun currentSelection(): MapViewport = mapKnot.state.h().mapViewport

    override fun visibleStream(): Observable<Boolean> = idleState
}
