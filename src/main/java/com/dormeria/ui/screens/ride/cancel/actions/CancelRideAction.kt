/*
 * Contract for cancelling a ride with its cancellation token and an optional reason, reported as a
 * Completable that completes or fails.
 */
package com.dormeria.ui.screens.ride.cancel.actions

import com.dormeria.ui.screens.ride.cancel.model.CancellationReason
import com.dormeria.ui.screens.ride.cancel.model.CancellationToken

import io.reactivex.Completable

interface CancelRideAction {

    operator fun invoke(
        rideId: String,
        token: CancellationToken,
        reason: CancellationReason?
    ): Completable
}
