/*
 * Asks the service for the fare a ride would cost with a changed passenger list and turns each
 * possible response into a CalculateNewFareAction.Result. A success becomes a Money price plus an
 * estimate flag. Connectivity failures become ConnectivityError, and every other failure becomes
 * GenericError. Because the chain ends with onErrorReturnItem, even a stream error is logged and
 * returned as GenericError, so the Single does not fail.
 */
package com.dormeria.lib.passenger.options.actions

import com.dormeria.api.models.ApiFare
import com.dormeria.api.service.IokiService
import com.dormeria.api.service.Result
import com.dormeria.api.service.logApiError
import com.dormeria.domain.payment.models.Money
import com.dormeria.domain.ride.models.Passenger
import com.dormeria.domain.ride.models.toApiPassengerSelection
import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import io.reactivex.Single
import javax.inject.Inject

class DefaultCalculateNewFareAction @Inject constructor(
    private val iokiService: IokiService
) : CalculateNewFareAction {
    /**
     * The estimate flag is true only when bookingPriceType is ESTIMATE; any other price type gives
     * false.
     */
    override operator fun invoke(rideId: String, passengers: List<Passenger>): Single<CalculateNewFareAction.Result> {
        // Each passenger is mapped to its API selection type in list order; an empty list is sent
        // as it is.
        return iokiService.calculateNewFareForRide(rideId, passengers.map { it.toApiPassengerSelection() })
            .map { response ->
                when (response) {
                    is Result.Success -> CalculateNewFareAction.Result.Success(
                        response.data.bookingPrice.run { Money(amount, currency) },
                        response.data.bookingPriceType == ApiFare.BookingPriceType.ESTIMATE,
                    )

                    is Result.Error.Api -> {
                        // API errors are logged through the shared logApiError helper, which gets
                        // its message from the lambda.
                        logApiError(response) { "Failed to calculate new fare" }
                        CalculateNewFareAction.Result.GenericError
                    }

                    is Result.Error.Generic -> {
                        // Generic failures are logged at ERROR and collapse into the same
                        // GenericError as API errors, so callers cannot tell the two apart.
                        if (Logger.isLoggable(Severity.ERROR)) Logger.logError(this, "Failed to calculate new fare", response.error)
                        CalculateNewFareAction.Result.GenericError
                    }

                    is Result.Error.Connectivity -> {
                        // Connectivity failures are only a warning and keep their own result, so
                        // callers can handle them separately from other errors.
                        if (Logger.isLoggable(Severity.WARN)) Logger.logWarn(this, "Failed to calculate new fare", response.error)
                        CalculateNewFareAction.Result.ConnectivityError
                    }
                }
            }
            .doOnError { if (Logger.isLoggable(Severity.ERROR)) Logger.logError(this, "Failed to calculate new fare", it) }
            .onErrorReturnItem(CalculateNewFareAction.Result.GenericError)
    }
}
