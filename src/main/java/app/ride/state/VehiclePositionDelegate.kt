/*
 * Keeps the vehicle position in one ride's state current by feeding a live position stream into
 * the knot. The events block maps each ApiVehiclePosition from VehiclePositionSource for rideId to
 * a VehiclePositionChange. The reducer then writes that position into positionData.vehicle and
 * leaves every other field as it was.
 */
package app.ride.state

import app.knot.Knot
import app.ride.vehicleposition.VehiclePositionSource
import app.ride2.RideChange
import app.ride2.RideState2
import app.rx.StateSource
import app.rx.bindFlowSource
import com.dormeria.lib.api.models.ApiVehiclePosition
import kotlinx.coroutines.flow.map

class VehiclePositionDelegate(
    private val rideId: String,
    private val vehiclePositionObserver: VehiclePositionSource
) : StateSource<RideState2> {

    /**
     * Wraps one streamed position so that it can be reduced as a change.
     */
    data class VehiclePositionChange(val vehiclePosition: ApiVehiclePosition)

    override fun subscribe2(knot: Knot<RideState2>) {
        knot.prime<VehiclePositionChange, RideChange> {
            changes {

                // Initial and Ready get the same update. The branches are written separately
                // because copy is called on each concrete state type after the smart cast.
                reduce(VehiclePositionChange::class) { change ->
                    when (this) {
                        is RideState2.Initial -> next(
                            copy(
                                positionData = positionData.copy(vehicle = change.vehiclePosition))
                        )

                        is RideState2.Ready -> next(
                            copy(
                                positionData = positionData.copy(vehicle = change.vehiclePosition))
                        )
                    }
                }
            }
            events {
                // Every live position of the ride's vehicle becomes a change of the ride state.
                bindFlowSource {
                    vehiclePositionObserver.streamVehiclePosition(rideId)
                        .map { position -> VehiclePositionChange(position) }
                }
            }
        }
    }
}
