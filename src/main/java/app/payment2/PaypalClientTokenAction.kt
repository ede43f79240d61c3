/*
 * Fetches a PayPal client token from the passenger API and returns only the token string on
 * success. foldResult routes each kind of failure to a ConnectivityState after logging it. An API
 * error becomes a known state built from its first error code, or an unknown failure when there is
 * no code. A connectivity error becomes a connectivity failure, and any other error becomes an
 * unknown failure.
 */
package app.payment2

import app.api.PassengerApiService
import app.api.firstErrorCode
import app.api.foldResult
import app.api.logApiError
import app.logging.LogLevel
import app.logging.Logger
import app.util.result.Result
import connectivity.ConnectivityState

class PaypalClientTokenAction(private val iokiService: PassengerApiService) : SecureElementSource {

    override suspend fun fetchSecureElement(): Result<String, ConnectivityState> {
        return iokiService.getPaypalClientToken().foldResult(
            onSuccess = { Result.Success(it.clientToken) },
            onApiError = {
                logApiError(this, it) { "Failed to create paypal client token" }
                val paypalFailure = it.firstErrorCode()?.let { code -> ConnectivityState.known(code) }
                paypalFailure ?: ConnectivityState.unknownFailure()
            },
            onConnectivityError = {
                if (Logger.isLoggable(LogLevel.WARN)) {
                    // Connectivity problems are logged at warning level, unlike the error-level
                    // logging in the other failure branches.
                    Logger.warn(this, "Failed to create paypal payment method.", it.error)
                }
                ConnectivityState.connectivityFailure()
            },
            onGenericError = {
                if (Logger.isLoggable(LogLevel.ERROR)) {
                    Logger.error(this, "Failed to create paypal client token", it.error)
                }
                ConnectivityState.unknownFailure()
            }
        )
    }
}
