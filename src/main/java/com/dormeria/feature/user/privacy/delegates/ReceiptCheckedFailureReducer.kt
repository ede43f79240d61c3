/*
 * Handles a failed receipt update in Ready state. The pending operation is cleared only if the
 * failure belongs to it, and a ShowError signal follows when a message is present; other states
 * pass through unchanged.
 */
package com.dormeria.feature.user.privacy.delegates

import com.dormeria.feature.user.privacy.model.Action
import com.dormeria.feature.user.privacy.model.Signal
import com.dormeria.feature.user.privacy.model.State
import de.halfbit.knot.Effect
import de.halfbit.knot.PrimeBuilder

internal class ReceiptCheckedFailureReducer(
    private val changes: PrimeBuilder.ChangesBuilder<State, ReceiptDelegate.Change, Action>
) : (State, ReceiptDelegate.Change.Checked.Failure) -> Effect<State, Action> {
    override fun invoke(
        reduce: State,
        change: ReceiptDelegate.Change.Checked.Failure
    ): Effect<State, Action> =
        changes.run {
            when {
                reduce is State.Ready -> {
                    // The check compares identity, not equality, so only the exact action object
                    // stored in the operation by ReceiptCheckedReducer matches.
                    when {
                        // Ignore incoming ViewModelEvent when state change rendered the ViewModelEvent obsolete
                        change.action !== reduce.receipt.operation?.action -> {
                            reduce.only
                        }
                        else -> {
                            // The switch value is left as it was before the toggle; a null message
                            // adds no action.
                            reduce.copy(
                                receipt = reduce.receipt.copy(operation = null)
                            ) + change.message?.let { Signal.ShowError(it).asAction() }
                        }
                    }
                }
                else -> Effect.WithAction(reduce, null)
            }
        }
}
