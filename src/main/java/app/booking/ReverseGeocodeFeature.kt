/*
 * Looks up addresses for the current step's destination and origin and writes them back into the
 * ride state. The event source watches the knot's ReadyState emissions, and each time the step
 * changes it reverse geocodes whichever endpoints are present. Each lookup is zipped with a 500 ms
 * timer on the injected scheduler, so a result is never emitted sooner than that. The reducer then
 * applies each address to the step as a constraint, and drops it if the state is StartingState.
 */
package app.booking

import app.booking.state.RideState2
import app.journey.step.destinationOptional
import app.journey.step.originOptional
import app.poi.Location2
import app.rx.StateSource
import de.halfbit.knot.CompositeKnot
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.Maybes
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.toObservable
import ride.creation.ReverseGeocodeSource
import java.util.concurrent.TimeUnit

class ReverseGeocodeFeature constructor(
    private val reverseGeocodeAction: ReverseGeocodeSource,
    private val waitScheduler: Scheduler
) : StateSource<RideState2> {

    override fun subscribe2(knot: CompositeKnot<RideState2>) {
        knot.registerPrime<Change, Any> {
            events {
                source {
                    // distinctUntilChanged means a repeated equal step starts no new lookups, and
                    // listOfNotNull skips a missing endpoint. If reverseGeocode completes empty,
                    // the zip completes empty and no change is emitted. For example, an answer at
                    // 120 ms emits at 500 ms, while an answer at 800 ms emits at 800 ms.
                    knot.state
                        .ofType<RideState2.ReadyState>()
                        .map { it.step }
                        .distinctUntilChanged()
                        .flatMap { step ->
                            listOfNotNull(getLocation(step.destinationOptional()),
                                getLocation(step.originOptional())).toObservable()
                        }
                        .flatMapMaybe {point ->
                            // Resolve the address, but emit no sooner than 500 ms
                            Maybes.zip(
                                reverseGeocodeAction.reverseGeocode(point),
                                Maybe.timer(500, TimeUnit.MILLISECONDS, waitScheduler)
                            ) { address, _ ->
                                address
                            }
                        }
                        .map {Change.LocationResolved(it)}
                }
            }
            changes {
                // In StartingState the state is returned unchanged with no actions; in ReadyState
                // the step is copied with the address applied.
                reduce<Change.LocationResolved> { change ->
                    when(this) {
                        is RideState2.StartingState -> this.only
                        is RideState2.ReadyState -> copy(step = step.applyConstraint(change.address)).only
                    }
                }
            }
        }
    }


    /**
     * Because these changes are private, only this feature's own event source can produce them.
     */
    private sealed class Change {
        data class LocationResolved(val address: Location2.Address2) : Change()
    }
}
