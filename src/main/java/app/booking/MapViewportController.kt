/*
 * Turns map viewport reports and gesture states into actions on a RideState2 knot, and exposes the
 * resulting viewport and visibility as streams. Each delegate call pushes one MapAction into
 * mapKnot.change. The reducers that subscribe registers fold those actions into the state, and
 * viewportState and idleState read the state back out. Actions only change state once subscribe
 * has registered these reducers on the knot that receives them.
 */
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

    /**
     * These actions are emitted and reduced only inside this controller, and each reducer in
     * subscribe matches on one exact subclass.
     */
    private sealed class MapAction {
        data object ReCenterMap : MapAction()
        data class MapIdle(val mapViewport: MapViewport.MapViewportBounds) : MapAction()
        data class NewMapMovement(val mapMovement: DragState) : MapAction()
    }

    /**
     * Emits only when the viewport differs from the previous one, so state updates that leave the
     * viewport alone produce no emission.
     */
    private val viewportState: Observable<MapViewport> = mapKnot.state.map { it.mapViewport }.distinctUntilChanged()

    /**
     * StartingState maps to true, and so does every ReadyState step except Origin or Destination
     * with a Confirmed confirmation. For example, Origin with Confirmed gives false and
     * ProductSelection gives true, and the result is emitted only when it changes.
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
                is BookingState.Offers,
                is BookingState.Booking -> true
            }
        }
        // Waiting for pickup overrides the step result, so even ProductSelection yields false in
        // that case.
        if (state.isWaitingForPickup()) false else visible
    }.distinctUntilChanged()

    // Registers the reducers for the map changes on the knot.
    override fun subscribe(knot: de.halfbit.knot.CompositeKnot<RideState2>) {
        knot.registerPrime<MapAction, Any> {
            changes {
                // An idle report leaves the state unchanged in two cases: while waiting for
                // pickup, or when it repeats the stored viewport and movement is already IDLE.
                // Otherwise the viewport and the IDLE movement are set together in one new state.
                reduce<MapAction.MapIdle> { change: MapAction.MapIdle ->
                    if (isWaitingForPickup()) {
                        this.only
                    } else if (mapViewport == change.mapViewport && mapMovement == DragState.IDLE) {
                        this.only
                    } else {
                        withViewport(change.mapViewport).withMapMovement(DragState.IDLE).only
                    }
                }
                reduce<MapAction.NewMapMovement> { change: MapAction.NewMapMovement ->
                    withMapMovement(change.mapMovement).only
                }
                // Recentering passes a ReadyState through mapState, while a StartingState is
                // returned as it is.
                reduce<MapAction.ReCenterMap> { _: MapAction.ReCenterMap ->
                    when (this) {
                        is RideState2.ReadyState -> mapState(this).only
                        is RideState2.StartingState -> this.only
                    }
                }
            }
        }
    }

    /**
     * Reports settled bounds, and the MapIdle reducer decides whether they replace the stored
     * viewport.
     */
    override fun selectOption(mapViewport: MapViewport.MapViewportBounds) {
        mapKnot.change.accept(
            MapAction.MapIdle(
                mapViewport = mapViewport
            )
        )
    }
    /**
     * Marks the map as being dragged without touching the stored viewport.
     */
    override fun dismiss() {
        mapKnot.change.accept(
            MapAction.NewMapMovement(
                DragState.DRAGGING
            )
        )
    }

    override fun confirm() {
        mapKnot.change.accept(
            MapAction.ReCenterMap
        )
    }
    /**
     * Marks the map as animating, and a later MapIdle that gets past the reducer's checks puts
     * movement back to IDLE.
     */
    override fun reset() {
        mapKnot.change.accept(
            MapAction.NewMapMovement(
                DragState.ANIMATING
            )
        )
    }

    override fun selectionStream(): Observable<MapViewport> = viewportState

    /**
     * Blocks the caller until the knot's state stream emits, then reads the viewport of that first
     * state.
     */
    override fun currentSelection(): MapViewport = mapKnot.state.blockingFirst().mapViewport

    override fun visibleStream(): Observable<Boolean> = idleState
}
