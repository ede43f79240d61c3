/*
 * Contract that loads, for a ride id, a cancellation token together with the reasons to offer,
 * delivered through one Single.
 */
package com.dormeria.ui.screens.ride.cancel.actions

import com.dormeria.ui.screens.ride.cancel.model.CancellationReason
import com.dormeria.ui.screens.ride.cancel.model.CancellationToken

import io.reactivex.Single

interface GetInitialCancelRideDataAction {
  fun invoke(rideId: String): Single<CancelRideData>

  data class CancelRideData(
    val cancellationToken: CancellationToken,
    val cancellationReasons: List<CancellationReason>,
  )
}
