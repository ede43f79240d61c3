package app.ride.state

import app.ride2.RideChange
import app.ride2.RideState2
import app.rx.StateSource
import de.halfbit.knot.CompositeKnot
import de.halfbit.knot.Effect

class FollowFeature : StateSource<RideState2> {
    override fun subscribe2(knot: CompositeKnot<RideState2>) {
        knot.k<FollowAction, RideChange> {
            b {
                c(FollowAction.FollowMe::class) {
                    if (this is RideState2.Ready) {
                        // A copy is made only when the flag actually changes; a state already
                        // following is passed on as the same instance.
                        if (!followMe) {
                            a(copy(followMe = true))
                        } else {
                            a(this)
                        }
                    } else {
                        Effect.WithAction(this, null)
                    }
                }
                // Same as FollowMe: only a Ready state that is following gets a copy with followMe
                // cleared.
                c(FollowAction.UnfollowMe::class) {
                    if (this is RideState2.Ready) {
                        if (followMe) {
                            a(copy(followMe = false))
                        } else {
                            a(this)
                        }
                    } else {
                        Effect.WithAction(this, null)
                    }
                }
            }
        }
    }

    sealed class FollowAction {
        data object FollowMe : FollowAction()
        data object UnfollowMe : FollowAction()
    }
}
