/*
 * Sealed screen states: an initial state, a loading state and a no-token state that each carry
 * only the ride id, and a state with token, offered reasons, an optional selected reason and a
 * cancellation.
 */
package com.dormeria.ui.screens.ride.cancel

import com.dormeria.ui.screens.ride.cancel.model.CancellationReason
import com.dormeria.ui.screens.ride.cancel.model.CancellationToken

internal sealed class State {

    object Initial : State()
    data class FetchingInitialData(val rideId: String) : State()
    data class NoToken(val rideId: String) : State()
    data class HasToken(
        val rideId: String,
        val token: CancellationToken,
        val cancellationReason: List<CancellationReason>,
        val selectedCancellationReason: CancellationReason?,
        val cancellation: Cancellation
    ) : State()
}
