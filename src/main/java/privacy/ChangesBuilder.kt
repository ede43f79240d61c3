/*
 * Reduces the tracking switch into the settings screen state, but only while it is Loaded. A
 * Checked change becomes a SetTracking request, which is stored in the pending config and emitted
 * as an action. The Success or Failure change that carries that same action object then settles
 * the request. Any other screen state passes through unchanged, with no action.
 */
package privacy

import de.halfbit.knot.PrimeBuilder as PrimeScope
import knot.ReducerResult
import privacy.TrackingDelegate.State
import privacy.TrackingDelegate.State.Checked
import privacymodel.SwitchConfig as Pending
import privacymodel.PrivacyEffect as StationAction
import privacymodel.PrivacyEffect.SetTracking
import app.settings.model.ViewEvent as StationEffect
import app.settings.model.ScreenState as StationState
import app.settings.model.ScreenState.Loaded
import privacy.tracking.copy
import privacy.tracking.pending

internal object ChangesBuilder {

    fun defineChanges(changes: PrimeScope.ChangesBuilder<StationState, State, StationAction>) {
        changes.reducer(Checked::class) { state, change ->
            if (state is Loaded) {
                // A Loaded state that has no pending switch config is handed to changes.fail
                // instead of being reduced.
                val pending = state.pending ?: changes.fail(state, change)
                // The new value is compared with pending.on, which is left unchanged when a
                // request is made. For example, if pending.on is false and a request for true is
                // in flight, a Checked(false) keeps the state and the earlier request stays
                // outstanding.
                if (pending.on == change.on) {
                    changes.keep(state)
                } else {
                    val action = SetTracking(state.version, change.on)
                    changes.withAction(state.copy(
                        pending = pending.copy(request = Pending.Request(change.on, action))
                    ), action)
                }
            } else {
                ReducerResult.Transition(state, null)
            }
        }

        changes.reducer(Checked.Success::class) { state, change ->
            if (state is Loaded) {
                // Only the answer to the request that is still pending is applied.
                when {
                    // Identity is checked here, not data-class equality. A newer SetTracking with
                    // the same version and value is a different object, so only the reply to the
                    // stored request is applied.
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
