/*
 * Turns four clicks on a ride's station and route views into one-off effects, and never changes
 * the ride state. subscribe2 registers one reducer per StationRouteEvent on the knot. Each reducer
 * returns the current state as it is. While the state is Ready and the needed location is present,
 * it also attaches a RideEffect holding either a LocationEffect or a
 * NavigateToStationDetailsSignal. In any other state, or when that data is null, the click yields
 * no effect.
 */
package app.ride.state

import app.knot.Knot
import app.knot.ReducerResult
import app.ride2.RideChange
import app.ride2.RideEffect
import app.ride2.RideState2
import app.resources3.ResourceIds
import app.ride3.toStation
import app.rx.StateSource

class StationRouteDelegate : StateSource<RideState2> {

    sealed class StationRouteEvent {
        data object RouteToPickupClicked : StationRouteEvent()
        data object RouteToDestinationClicked : StationRouteEvent()
        data object PickupStationClicked : StationRouteEvent()
        data object DropoffStationClicked : StationRouteEvent()
    }

    override fun subscribe2(knot: Knot<RideState2>) {
        knot.prime<StationRouteEvent, RideChange> {
            changes {

                // The route pair runs from the booked pickupLocation to the pickupRouteLocation
                // waypoint. A null waypoint passes the state on with no effect.
                reduce(StationRouteEvent.RouteToPickupClicked::class) { _ ->
                    if (this is RideState2.Ready) {
                        next(
                            this,
                            rideData.pickupRouteLocation?.let { waypoint ->
                                RideEffect(
                                    LocationEffect(Pair(rideData.pickupLocation, waypoint))
                                )
                            }
                        )
                    } else ReducerResult.WithAction(this, null)
                }

                // The order is reversed compared with pickup: the pair starts at the dropoff
                // waypoint and ends at the booked dropoffLocation.
                reduce(StationRouteEvent.RouteToDestinationClicked::class) { _ ->
                    if (this is RideState2.Ready) {
                        next(
                            this,
                            rideData.dropoffRouteLocation?.let { waypoint ->
                                RideEffect(
                                    LocationEffect(Pair(waypoint, rideData.dropoffLocation))
                                )
                            }
                        )
                    } else ReducerResult.WithAction(this, null)
                }

                reduce(StationRouteEvent.PickupStationClicked::class) { _ ->
                    if (this is RideState2.Ready) {
                        // An invalid pickup falls back to the booked pickupLocation. Otherwise
                        // pickupRouteLocation must be set, and checkNotNull throws
                        // IllegalStateException when it is null, so the reducer fails instead of
                        // emitting nothing.
                        val location = if (rideData.isPickupInvalid()) {
                            rideData.pickupLocation
                        } else checkNotNull(rideData.pickupRouteLocation)

                        // A location without a station signals nothing.
                        next(
                            this,
                            location.station?.let { station ->
                                RideEffect(
                                    NavigateToStationDetailsSignal(
                                        toStation(station),
                                        ResourceIds.pickupStation,
                                        location.time,
                                        false
                                    )
                                )
                            }
                        )
                    } else ReducerResult.WithAction(this, null)
                }

                reduce(StationRouteEvent.DropoffStationClicked::class) { _ ->
                    if (this is RideState2.Ready) {
                        // Same choice as for pickup, using isDropoffInvalid, with the same
                        // checkNotNull failure when dropoffRouteLocation is null.
                        val location = if (rideData.isDropoffInvalid()) {
                            rideData.dropoffLocation
                        } else checkNotNull(rideData.dropoffRouteLocation)

                        // Differs from the pickup signal only in the dropoff resource id and the
                        // flag true.
                        next(
                            this,
                            location.station?.let { station ->
                                RideEffect(
                                    NavigateToStationDetailsSignal(
                                        toStation(station),
                                        ResourceIds.dropoffStation,
                                        location.time,
                                        true
                                    )
                                )
                            }
                        )
                    } else ReducerResult.WithAction(this, null)
                }
            }
        }
    }
}
