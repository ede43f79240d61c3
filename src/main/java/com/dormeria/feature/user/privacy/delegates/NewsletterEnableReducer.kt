/*
 * Reduces a Checked newsletter change to the next state and an optional action, acting only on the
 * Ready state. When the requested value already matches enablingOrEnabled, nothing changes.
 * Otherwise it starts a SetNewsletter operation with the user's version and email. If there is no
 * email, it turns the switch off and emits an email-required dialog signal instead.
 */
package com.dormeria.feature.user.privacy.delegates

import com.dormeria.feature.user.privacy.delegates.NewsletterDelegate.Change
import com.dormeria.feature.user.privacy.model.Action
import com.dormeria.feature.user.privacy.model.Signal
import com.dormeria.feature.user.privacy.model.State
import com.dormeria.feature.user.privacy.model.Switch
import de.halfbit.knot.Effect
import de.halfbit.knot.PrimeBuilder

internal class NewsletterEnableReducer(
  private val builder: PrimeBuilder.ChangesBuilder<State, Change, Action>
) : (State, Change.Checked) -> Effect<State, Action> {
  override fun invoke(
    state: State,
    change: Change.Checked
  ): Effect<State, Action> =
    when (state) {
      is State.Ready -> handleChangeOnReadyState(state, change)
      else -> Effect.WithAction(state, null)
    }

  private fun handleChangeOnReadyState(
    state: State.Ready,
    change: Change.Checked
  ): Effect<State, Action> =
    when (state.newsletter.enablingOrEnabled == change.enabled) {
      true -> with(builder) { state.only }
      false -> {
        when (state.userEmail) {
          null -> handleMissingEmailScenario(state)
          else -> {
            val action = Action.SetNewsletter(
              version = state.userVersion,
              email = state.userEmail,
              on = change.enabled
            )
            // The action instance is stored in the operation so the success and failure reducers
            // can match replies to it by identity.
            val newsletter = Switch.Operation(
              enabled = change.enabled,
              action = action
            )
            with(builder) {
              state.copy(newsletter = state.newsletter.copy(operation = newsletter)) + action
            }
          }
        }
      }
    }

  private fun handleMissingEmailScenario(
    state: State.Ready
  ): Effect<State, Action> =
    with(builder) {
      state.copy(newsletter = state.newsletter.copy(enabled = false)) +
        Signal.ShowDialog(emailRequiredDialog()).asAction()
    }
}
