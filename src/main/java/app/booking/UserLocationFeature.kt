/*
 * Stores the user's location in the ride state and republishes it as the selected station. Updates
 * from the location source become LocationUpdate changes, which are reduced with
 * withLocationUpdate. observeSelectedStation reads the stored location back out of the knot state
 * as an Optional.
 */
package app.booking

import app.booking.state.RideState2
import app.journey.step.withLocationUpdate
import app.location.actions.LocationSource
import app.rx.StateSource
import app.util.optional.toNullable
import optional.toOptional
import geometry.GeoPoint
import de.halfbit.knot.CompositeKnot
import io.reactivex.Observable
import java.util.Optional

class UserLocationFeature constructor(
    knot: CompositeKnot<RideState2>,
    private val getUserLocationAction : LocationSource
) : StationSource, StateSource<RideState2> {
    /**
     * This uses the knot passed to the constructor and emits only when the wrapped location
     * changes.
     */
    private val userLocation =
        knot.state
            .map { it.userLocationData.location.toOptional() }
            .distinctUntilChanged()

    override fun observeSelectedStation(): Observable<Optional<GeoPoint>> = userLocation

    override fun subscribe2(knot: CompositeKnot<RideState2>) {
        knot.registerPrime<Change, Any> {
            events {
                source {
                    // An empty optional from the source becomes a null point, which is still
                    // reduced rather than filtered out.
                    getUserLocationAction
                        .observeLocation()
                        .toObservable()
                        .map { Change.LocationUpdate(it.toNullable()) }
                }
            }
            changes {
                reduce<Change.LocationUpdate> { change ->
                    withLocationUpdate(change.point).only
                }
            }
        }
    }

    private sealed class Change {
        data class LocationUpdate(val point: GeoPoint?) : Change()
    }
}
