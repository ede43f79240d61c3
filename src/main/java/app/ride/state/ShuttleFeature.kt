package app.ride.state

import app.ride2.RideChange
import app.ride2.RideEffect
import app.ride2.RideState2
import app.rx.StateSource
import mx.b_2
import mx.i_2

class ShuttleFeature : StateSource<RideState2> {
    override fun subscribe2(knot: b_2<RideState2>) {
        knot.k<ShuttleAction, RideChange> {
            b {
                c(ShuttleAction.ShuttleClicked::class) {
                    if (this is RideState2.Ready) {
                        // Only a Ready state yields a TipAction effect, built from its ride id and
                        // sent alongside the current state.
                        b(
                            this,
                            RideEffect(TipAction(rideData.rideId)),
                        )
                    } else {
                        // Every other state goes to i_2.a_2 with null and no effect.
                        i_2.a_2(this, null)
                    }
                }
            }
        }
    }

    sealed class ShuttleAction {
        data object ShuttleClicked : ShuttleAction()
    }
}
