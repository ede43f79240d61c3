/*
 * Registers a reducer for ShuttleClicked that, on a Ready ride state, keeps the state and attaches
 * a RideEffect wrapping a TipAction built from the current ride's id.
 */
package app.ride.state

import app.ride2.RideChange
import app.ride2.RideEffect
import app.ride2.RideState2
import app.rx.StateSource
import de.halfbit.knot.CompositeKnot
import de.halfbit.knot.Effect

class ShuttleFeature : StateSource<RideState2> {
    override fun subscribe2(knot: CompositeKnot<RideState2>) {
        knot.registerPrime<ShuttleAction, RideChange> {
            changes {
                reduce(ShuttleAction.ShuttleClicked::class) {
                    // The Ready check smart-casts this, so rideData and its rideId can be read
                    // only in this branch.
                    if (this is RideState2.Ready) {
                        (
                            this +
                            RideEffect(TipAction(rideData.rideId))
                        )
                    } else {
                        // Every other state goes to Effect.WithAction with null and no effect.
                        Effect.WithAction(this, null)
                    }
                }
            }
        }
    }

    sealed class ShuttleAction {
        data object ShuttleClicked : ShuttleAction()
    }
}
