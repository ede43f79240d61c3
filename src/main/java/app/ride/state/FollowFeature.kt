/*
 * Registers two reducers on the composite knot that set or clear the followMe flag of a Ready ride
 * state for the FollowMe and UnfollowMe actions. When the flag already holds the target value, the
 * same state instance is returned unchanged. Any non-Ready state is passed through as an
 * Effect.WithAction with a null action, leaving it untouched.
 */
package app.ride.state

import app.ride2.RideChange
import app.ride2.RideState2
import app.rx.StateSource
import de.halfbit.knot.CompositeKnot
import de.halfbit.knot.Effect

class FollowFeature : StateSource<RideState2> {
    override fun subscribe2(knot: CompositeKnot<RideState2>) {
        knot.registerPrime<FollowAction, RideChange> {
            changes {
                reduce(FollowAction.FollowMe::class) {
                    if (this is RideState2.Ready) {
                        // Copying only when the flag differs means a repeated FollowMe yields the
                        // identical object instead of an equal new copy.
                        if (!followMe) {
                            copy(followMe = true).only
                        } else {
                            this.only
                        }
                    } else {
                        Effect.WithAction(this, null)
                    }
                }
                reduce(FollowAction.UnfollowMe::class) {
                    if (this is RideState2.Ready) {
                        if (followMe) {
                            copy(followMe = false).only
                        } else {
                            this.only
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
