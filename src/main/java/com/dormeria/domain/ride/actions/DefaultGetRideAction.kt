/*
 * Fetches one ride by id by suspending on the service's Rx call and turning its response into a
 * GetRideAction.Result.
 */
package com.dormeria.domain.ride.actions

import com.dormeria.api.service.IokiService
import com.dormeria.api.service.map
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class DefaultGetRideAction @Inject constructor(
    private val iokiService: IokiService,
) : GetRideAction {

    /**
     * await suspends until the service call emits; map receives the four Result constructors for
     * success, authentication, user and unknown errors.
     */
    override suspend fun invoke(rideId: String): GetRideAction.Result =
        iokiService.getRide(rideId)
            .await()
            .map(
                GetRideAction.Result::Success,
                GetRideAction.Result::AuthenticationError,
                GetRideAction.Result::UserError,
                GetRideAction.Result::UnknownError,
            )
}
