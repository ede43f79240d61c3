/*
 * Handles a failed newsletter change, acting only on the Ready state. If the failure belongs to
 * the operation still pending, it clears that operation and shows the failure's message as an
 * error signal.
 */
package com.dormeria.feature.user.privacy.delegates

import com.dormeria.feature.user.privacy.delegates.NewsletterDelegate.Change
import com.dormeria.feature.user.privacy.model.Action
import com.dormeria.feature.user.privacy.model.Signal
import com.dormeria.feature.user.privacy.model.State
import de.halfbit.knot.Effect
import de.halfbit.knot.PrimeBuilder

internal class NewsletterFailureReducer(
  private val builder: PrimeBuilder.ChangesBuilder<State, Change, Action>
) : (State, Change.Checked.Failure) -> Effect<State, Action> {
  override fun invoke(
    state: State,
    change: Change.Checked.Failure
  ): Effect<State, Action> =
    when (state) {
      is State.Ready -> handleChangeOnReadyState(state, change)
      else -> Effect.WithAction(state, null)
    }

  private fun handleChangeOnReadyState(
    state: State.Ready,
    change: Change.Checked.Failure
  ): Effect<State, Action> {
    // Reference equality ties the failure to this exact action, so a late reply for an action that
    // a newer one replaced leaves the state untouched.
    return if (change.action === state.newsletter.operation?.action) {
      with(builder) {
        state.copy(newsletter = state.newsletter.copy(operation = null)) +
          change.message?.let { message -> Signal.ShowError(message).asAction() }
      }
    } else {
      with(builder) { state.only }
    }
  }
}
