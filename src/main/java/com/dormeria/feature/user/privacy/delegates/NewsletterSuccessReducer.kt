/*
 * Applies a successful newsletter change to the Ready state only when it answers the pending
 * operation, matched by action identity, and ignores it otherwise.
 */
package com.dormeria.feature.user.privacy.delegates

import com.dormeria.feature.user.privacy.delegates.NewsletterDelegate.Change
import com.dormeria.feature.user.privacy.model.Action
import com.dormeria.feature.user.privacy.model.State
import de.halfbit.knot.Effect
import de.halfbit.knot.PrimeBuilder

internal class NewsletterSuccessReducer(
  private val builder: PrimeBuilder.ChangesBuilder<State, Change, Action>
) : (State, Change.Checked.Success) -> Effect<State, Action> {
  override fun invoke(
    state: State,
    change: Change.Checked.Success
  ): Effect<State, Action> =
    when (state) {
      is State.Ready -> handleChangeOnReadyState(state, change)
      else -> Effect.WithAction(state, null)
    }

  private fun handleChangeOnReadyState(
    state: State.Ready,
    change: Change.Checked.Success
  ): Effect<State, Action> =
    if (change.action === state.newsletter.operation?.action) {
      // Takes the version from the reply so the next update is sent with the updated userVersion.
      // It also sets the switch to the confirmed value and ends the operation.
      val newState = state.copy(
        userVersion = change.version,
        newsletter = state.newsletter.copy(
          enabled = change.enabled,
          operation = null
        )
      )
      with(builder) { newState.only }
    } else {
      // Replies for a replaced or already cleared operation are dropped.
      with(builder) { state.only }
    }
}
