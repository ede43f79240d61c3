package fare

import app.api.PassengerApiService
import api.firstErrorCode
import api.foldResult
import api.logApiError
import com.dormeria.lib.api.models.ApiFareResponse
import connectivity.ConnectivityState
import app.logging.LogLevel
import app.logging.Logger
import app.ride3.Passenger
import passenger.toApiPassengerSelectionRequest
import payment2.Money
import result.Result
import result.success

class DefaultCalculateNewFareAction(private val iokiService: PassengerApiService) : FareQuoter {

    override suspend fun quote(
        productId: String,
        passengers: List<Passenger>
    ): Result<NewFare, ConnectivityState> {
        // Maps each passenger to one selection entry, keeping the order; an empty list is sent as
        // it is.
        val passengerSelectionDtos = passengers.map { passenger ->
            passenger.toApiPassengerSelectionRequest()
        }
        // Every failure branch returns a ConnectivityState instead of throwing, so the caller gets
        // either a fare or a state.
        return iokiService.getFareEstimate(productId, passengerSelectionDtos)
            .foldResult(
                onSuccess = { response ->
                    val fare = Money(response.fare.amount, response.fare.currency)
                    val isEstimate = response.priceType == ApiFareResponse.PriceType.ESTIMATE
                    success(NewFare(fare, isEstimate))
                },
                onError = {
                    logApiError(it) { "Failed to calculate new fare" }
                    if (it.firstErrorCode() != null) ConnectivityState.known(it.firstErrorCode()!!)
                    else ConnectivityState.unknown()
                },
                onConnectionError = {
                    val cause = it.throwable
                    // Only log when warnings are enabled
                    if (Logger.isEnabled(LogLevel.WARN)) {
                        Logger.warn(this, "Failed to calculate new fare", cause)
                    }
                    ConnectivityState.connected()
                },
                onUnknownError = {
                    val cause = it.throwable
                    if (Logger.isEnabled(LogLevel.ERROR)) {
                        Logger.error(this, "Failed to calculate new fare", cause)
                    }
                    ConnectivityState.unknown()
                }
            )
    }
}
