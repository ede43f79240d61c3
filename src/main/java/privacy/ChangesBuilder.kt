package privacy

import knot.PrimeScope
import knot.ReducerResult
import privacy.TrackingDelegate.State
import privacy.TrackingDelegate.State.Checked
import station.Pending
import station.StationAction
import station.StationAction.SetTracking
import station.StationEffect
import station.StationState
import station.StationState.Loaded

internal object ChangesBuilder {

    fun defineChanges(changes: PrimeScope.StoreChanges<StationState, State, StationAction>) {
        changes.reducer(Checked::class) { state, change ->
            if (state is Loaded) {
                val pending = state.pending ?: changes.fail(state, change)
                // Asking for the value already pending sends nothing.
                if (pending.on == change.on) {
                    changes.keep(state)
                } else {
                    // This action object is stored in the request; replies are later matched
                    // against this exact instance.
                    val action = SetTracking(state.version, change.on)
                    changes.withAction(state.copy(
                        pending = pending.copy(request = Pending.Request(change.on, action))
                    ), action)
                }
            } else {
                // Outside Loaded the change is ignored and no action is emitted.
                ReducerResult.Transition(state, null)
            }
        }

        changes.reducer(Checked.Success::class) { state, change ->
            if (state is Loaded) {
                // Only the answer to the request that is still pending is applied.
                when {
                    // Identity, not equality: a reply to a superseded request is dropped even if
                    // its fields match.
                    change.action === state.pending?.request?.action ->
                        changes.keep(state.copy(
                            version = change.version,
                            pending = state.pending!!.withOn(change.on, null)
                        ))
                    else ->
                        changes.keep(state)
                }
            } else {
                ReducerResult.Transition(state, null)
            }
        }

        changes.reducer(Checked.Failure::class) { state, change ->
            if (state is Loaded) {
                // Failure clears only the request, so pending keeps its previous on; an error
                // shows only when a message exists.
                when {
                    change.action === state.pending?.request?.action ->
                        changes.withAction(
                            state.copy(pending = state.pending!!.copy(request = null)),
                            change.message?.let { asAction(StationEffect.ShowError(it)) }
                        )
                    else ->
                        changes.keep(state)
                }
            } else {
                ReducerResult.Transition(state, null)
            }
        }
    }
}
