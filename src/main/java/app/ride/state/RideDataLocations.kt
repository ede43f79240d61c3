// The names the ride state delegates read the ride's four locations under.
@file:JvmName("RideDataLocations")

package app.ride.state

import app.ride2.RideData
import app.ride2.RideState2
import com.dormeria.lib.api.models.ApiLocation
import de.halfbit.knot.Effect

/** Where the passenger walks to the pickup from: the ride's origin. */
val RideData.pickupLocation: ApiLocation get() = origin

/** Where the vehicle picks up: the pickup stop, if the ride has one. */
val RideData.pickupRouteLocation: ApiLocation? get() = pickup

/** Where the vehicle drops off: the dropoff stop, if the ride has one. */
val RideData.dropoffRouteLocation: ApiLocation? get() = dropoff

/** Where the passenger walks to from the dropoff: the ride's destination. */
val RideData.dropoffLocation: ApiLocation get() = destination

/** [RideMarkersKt.isPickupInvalid]: no pickup stop with a walk to it. */
fun RideData.isPickupInvalid(): Boolean = RideMarkersKt.isPickupInvalid(this)

/** [RideMarkersKt.isDropoffInvalid]: no dropoff stop with a walk from it. */
fun RideData.isDropoffInvalid(): Boolean = RideMarkersKt.isDropoffInvalid(this)

/** The reducer's answer: the next ride state and the action to take, if any. */
fun <Action : Any> next(state: RideState2, action: Action?): Effect<RideState2, Action> = Effect.WithAction(state, action)
