/*
 * Registers a primed handler on a composite knot that turns CancelRide actions into a cancel
 * request and folds the outcome back into ride state. Each action's rideId and rideVersion go to
 * fetchPage, and the Result becomes a private Success or Failure change, returned as an Observable
 * on the Unconfined dispatcher. Success navigates back from a starting state or rewinds the step
 * of a ready state. Failure posts any message to the snackbar queue and returns a Confirmation or
 * Cancelling step to the active ride.
 */
package app.booking

import kotlinx.coroutines.flow.map
import app.booking.delegates.CancelRide
import app.booking.delegates.NavigateBack
import app.booking.state.BookingState
import app.booking.state.RideState2
import app.journey.step.toHeaderStep
import app.journey.step.toRideActive
import app.journey.step.unconfirmAll
import app.rx.StateSource
import app.util.result.Result
import event.ListSource
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable
import de.halfbit.knot.CompositeKnot
import ride.creation.PagedRideSeriesFetcher
import text2.TextRef
import kotlinx.coroutines.Dispatchers

class DefaultCancelRideDelegate(
    private val cancelRideAction: PagedRideSeriesFetcher,
    private val snackbarEventQueue: ListSource<TextRef>
) : StateSource<RideState2>, CancelRideDelegate {

    override fun register(knot: CompositeKnot<RideState2>) {
        knot.registerPrime<Action, Any> {

            changes {
                reduce<Action.Success> {
                    when (this) {
                        is RideState2.StartingState -> this + NavigateBack.INSTANCE
                        is RideState2.ReadyState -> {
                            // Without a header step, every step goes back to unconfirmed
                            val newStep = step.toHeaderStep() ?: step.unconfirmAll()
                            // only keeps the new state without dispatching a further action.
                            copy(step = newStep).only
                        }
                    }
                }

                reduce<Action.Failure> { change ->
                    when (this) {
                        is RideState2.StartingState -> only
                        is RideState2.ReadyState -> {
                            // The snackbar is fed from inside the reducer as a side effect, and a
                            // null message posts nothing.
                            change.message?.let(snackbarEventQueue::accept)

                            when (val step = this.step) {
                                is BookingState.Booking.Confirmation -> {
                                    // Each of the two branches has its own smart-cast type for
                                    // step, and each rebuilds the active-ride step from that
                                    // step's own ride and options.
                                    val newStep = step.toRideActive(step.ride, step.options)
                                    copy(step = newStep).only
                                }

                                is BookingState.Booking.Cancelling -> {
                                    val newStep = step.toRideActive(step.ride, step.options)
                                    copy(step = newStep).only
                                }

                                else -> only
                            }
                        }
                    }
                }
            }

            actions {
                perform<CancelRide> {
                    // Flow map handles actions one at a time in arrival order, so each cancel
                    // request finishes before the next starts.
                    asFlow()
                        .map { action ->
                            when (val result = cancelRideAction.fetchPage(rideId = action.rideId, rideVersion = action.rideVersion)) {
                                is Result.Failure -> Action.Failure(message = result.error.userMessage)
                                is Result.Success -> Action.Success
                            }
                        }
                        .asObservable(Dispatchers.Unconfined)
                }
            }
        }
    }

    /**
     * These changes exist only inside this delegate and carry the outcome from the action stream
     * to the reducers.
     */
    private sealed class Action {
        object Success : Action()
        data class Failure(val message: TextRef?) : Action()
    }
}
