/*
 * Reacts to the user toggling the receipt switch in Ready state. A toggle equal to the switch's
 * enablingOrEnabled is ignored. A missing e-mail resets the switch and shows the e-mail required
 * dialog. Otherwise a SetReceipt action is emitted and also recorded as the switch's pending
 * operation.
 */
package com.dormeria.feature.user.privacy.delegates

import com.dormeria.feature.user.privacy.model.Action
import com.dormeria.feature.user.privacy.model.Signal
import com.dormeria.feature.user.privacy.model.State
import com.dormeria.feature.user.privacy.model.Switch
import de.halfbit.knot.Effect
import de.halfbit.knot.PrimeBuilder

internal class ReceiptCheckedReducer(
    private val changes: PrimeBuilder.ChangesBuilder<State, ReceiptDelegate.Change, Action>
) : (State, ReceiptDelegate.Change.Checked) -> Effect<State, Action> {
    override fun invoke(
        reduce: State,
        change: ReceiptDelegate.Change.Checked
    ): Effect<State, Action> =
        changes.run {
            when {
                reduce is State.Ready -> {
                    when {
                        // Ignore incoming ViewModelEvent when state change rendered the ViewModelEvent obsolete
                        reduce.receipt.enablingOrEnabled == change.on -> {
                            reduce.only
                        }
                        // without a user e-mail, the switch is reset and the e-mail required dialog is shown
                        reduce.userEmail == null -> {
                            // Only the value is reset; no operation is recorded and no action is
                            // sent, so nothing is pending afterwards.
                            reduce.copy(
                                receipt = reduce.receipt.copy(value = false)
                            ) + Signal.ShowDialog(emailRequiredDialog()).asAction()
                        }
                        else -> {
                            // The action carries the current userVersion and e-mail. The same
                            // instance is stored in the operation and emitted, and the Success and
                            // Failure reducers compare against it by identity to drop stale
                            // results.
                            val action = Action.SetReceipt(
                                version = reduce.userVersion,
                                email = reduce.userEmail,
                                on = change.on
                            )
                            reduce.copy(
                                receipt = reduce.receipt.copy(
                                    operation = Switch.Operation(
                                        on = change.on,
                                        action = action
                                    )
                                )
                            ) + action
                        }
                    }
                }
                else -> Effect.WithAction(reduce, null)
            }
        }
}
