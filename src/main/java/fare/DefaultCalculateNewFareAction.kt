/*
 * Requests a fare estimate for a product and a passenger list and turns the API outcome into a
 * Result of NewFare or ConnectivityState. Passengers are first converted to request DTOs, then
 * foldResult dispatches to one of four handlers. Success builds Money from the response's amount
 * and currency plus an estimate flag. Each failure path logs and returns a ConnectivityState that
 * classifies the failure.
 */
package fare

import app.api.PassengerApiService
import app.api.firstErrorCode
import app.api.foldResult
import app.api.logApiError
import app.api.throwable
import com.dormeria.lib.api.models.ApiFareResponse
import connectivity.ConnectivityState
import app.logging.LogLevel
import app.logging.Logger
import app.ride3.Passenger
import app.ride3.toApiPassengerSelectionRequest
import payment2.Money
import app.util.result.Result
import app.util.result.success

class DefaultCalculateNewFareAction(private val iokiService: PassengerApiService) : FareQuoter {

    override suspend fun quote(
        productId: String,
        passengers: List<Passenger>
    ): Result<NewFare, ConnectivityState> {
        val passengerSelectionDtos = passengers.map { passenger ->
            passenger.toApiPassengerSelectionRequest()
        }
        // isEstimate is true only for PriceType.ESTIMATE, and any other price type yields a
        // non-estimate fare. An API error that carries an error code becomes
        // ConnectivityState.known with that code, and one without a code becomes unknown.
        return iokiService.getFareEstimate(productId, passengerSelectionDtos)
            .foldResult(
                onSuccess = { response ->
                    val fare = Money(response.fare.amount, response.fare.currency)
                    val isEstimate = response.priceType == ApiFareResponse.PriceType.ESTIMATE
                    success(NewFare(fare, isEstimate))
                },
                onApiError = {
                    logApiError(it) { "Failed to calculate new fare" }
                    if (it.firstErrorCode() != null) ConnectivityState.known(it.firstErrorCode()!!)
                    else ConnectivityState.unknown()
                },
                onConnectivityError = {
                    val cause = it.throwable
                    // Only log when warnings are enabled
                    if (Logger.isEnabled(LogLevel.WARN)) {
                        // Connectivity failures are logged as warnings and reported as
                        // ConnectivityState.connectivity(), distinct from the unknown state used
                        // for other failures.
                        Logger.warn(this, "Failed to calculate new fare", cause)
                    }
                    ConnectivityState.connectivity()
                },
                onGenericError = {
                    val cause = it.throwable
                    if (Logger.isEnabled(LogLevel.ERROR)) {
                        // Any other failure is logged as an error and mapped to unknown, the same
                        // state as an API error without a code.
                        Logger.error(this, "Failed to calculate new fare", cause)
                    }
                    ConnectivityState.unknown()
                }
            )
    }
}
