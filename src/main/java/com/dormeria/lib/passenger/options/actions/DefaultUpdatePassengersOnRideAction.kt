/*
 * Sends a changed passenger list for a ride, together with the ride and fare versions, and maps
 * the service response onto UpdatePassengersOnRideAction.Result. A success carries the updated
 * ride. API and generic failures become GenericError, connectivity failures become
 * ConnectivityError, and a stream error is logged and returned as GenericError, so the Single does
 * not error. Every log call here uses ERROR_MESSAGE.
 */
package com.dormeria.lib.passenger.options.actions

import com.dormeria.api.service.IokiService
import com.dormeria.api.service.Result
import com.dormeria.api.service.logApiError
import com.dormeria.api.service.userErrorMessage
import com.dormeria.domain.ride.models.Passenger
import com.dormeria.domain.ride.models.toApiPassengerSelection
import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import io.reactivex.Single
import javax.inject.Inject

class DefaultUpdatePassengersOnRideAction @Inject constructor(
    private val iokiService: IokiService
) : UpdatePassengersOnRideAction {
    override operator fun invoke(
        rideId: String,
        passengers: List<Passenger>,
        rideVersion: Int,
        fareVersion: Int
    ): Single<UpdatePassengersOnRideAction.Result> {
        // Both version numbers are passed through unchanged; this action neither checks nor
        // changes them.
        return iokiService.updatePassengersForRide(
            rideId,
            passengers.map { it.toApiPassengerSelection() },
            rideVersion,
            fareVersion,
        )
            .map { response ->
                when (response) {
                    is Result.Success -> UpdatePassengersOnRideAction.Result.Success(response.data)
                    is Result.Error.Api -> {
                        // The property reference ::ERROR_MESSAGE supplies the log message, doing
                        // the job the lambda does in the fare action.
                        logApiError(response, ::ERROR_MESSAGE)
                        // For example, a 422 response carries its userErrorMessage into
                        // GenericError. A 400 or 500 response gives GenericError(null), the same
                        // result as a generic failure.
                        UpdatePassengersOnRideAction.Result.GenericError(
                            message = response.userErrorMessage.takeIf {
                                // Only 422 (Unprocessable Entity) carries a message meant for the user.
                                response.httpStatusCode == 422
                            },
                        )
                    }

                    is Result.Error.Generic -> {
                        // Generic failures carry no user message, so message keeps its null
                        // default.
                        if (Logger.isLoggable(Severity.ERROR)) Logger.logError(this, ERROR_MESSAGE, response.error)
                        UpdatePassengersOnRideAction.Result.GenericError()
                    }

                    is Result.Error.Connectivity -> {
                        // Connectivity problems are logged at WARN rather than ERROR.
                        if (Logger.isLoggable(Severity.WARN)) Logger.logWarn(this, ERROR_MESSAGE, response.error)
                        UpdatePassengersOnRideAction.Result.ConnectivityError
                    }
                }
            }
            .doOnError { if (Logger.isLoggable(Severity.ERROR)) Logger.logError(this, ERROR_MESSAGE, it) }
            .onErrorReturnItem(UpdatePassengersOnRideAction.Result.GenericError())
    }
}
