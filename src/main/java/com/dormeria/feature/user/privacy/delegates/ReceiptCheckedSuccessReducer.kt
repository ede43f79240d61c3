/*
 * Applies a successful receipt update in Ready state. This happens only when the result belongs to
 * the still-pending operation. The receipt takes the returned on value, the operation is cleared,
 * and userVersion becomes the returned version, so the next SetReceipt uses it.
 */
package com.dormeria.feature.user.privacy.delegates

import com.dormeria.feature.user.privacy.model.Action
import com.dormeria.feature.user.privacy.model.State
import de.halfbit.knot.Effect
import de.halfbit.knot.PrimeBuilder

internal class ReceiptCheckedSuccessReducer(
    private val changes: PrimeBuilder.ChangesBuilder<State, ReceiptDelegate.Change, Action>
) : (State, ReceiptDelegate.Change.Checked.Success) -> Effect<State, Action> {
    override fun invoke(
        reduce: State,
        change: ReceiptDelegate.Change.Checked.Success
    ): Effect<State, Action> =
        changes.run {
            when {
                reduce is State.Ready -> {
                    when {
                        // Ignore incoming ViewModelEvent when state change rendered the ViewModelEvent obsolete
                        change.action !== reduce.receipt.operation?.action -> {
                            reduce.only
                        }
                        else -> {
                            // The value comes from the response rather than from the requested
                            // operation, so the switch shows what the result reports, even if it
                            // differs from the request.
                            reduce.copy(
                                userVersion = change.version,
                                receipt = reduce.receipt.copy(
                                    value = change.on,
                                    operation = null
                                )
                            ).only
                        }
                    }
                }
                else -> Effect.WithAction(reduce, null)
            }
        }
}
