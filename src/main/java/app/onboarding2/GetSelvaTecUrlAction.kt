/*
 * Fetches a SelvaTec url for a payment method type from the passenger API and folds the outcome
 * into a Result of either the url or a ConnectivityState. The provider's type is first converted
 * to the API's payment method. foldResult then sends each outcome through one of four branches:
 * success, API error, connectivity error or generic error. Every branch except a success carrying
 * a url yields a failure state, and each of those paths also passes through the logger.
 */
package app.onboarding2

import app.api.PassengerApiService
import app.api.firstErrorCode
import app.api.foldResult
import app.logging.LogLevel
import app.logging.Logger
import app.logging.logError
import app.util.result.Result
import app.util.result.asSuccess
import connectivity.ConnectivityState

class DefaultGetSelvaTecUrlAction(
    private val iokiService: PassengerApiService
) : PaymentTokenProvider {

    /**
     * Yields the SelvaTec url for the payment method type, or a ConnectivityState explaining why
     * none is available.
     */
    override suspend fun fetchToken(type: PaymentTokenProvider.PaymentMethodType): Result<String, ConnectivityState> {
        val method = type.toApiPaymentMethod()

        // For an API error, the first error code, if there is one, becomes a known state. For
        // example, an error whose codes start with c gives ConnectivityState.known(c), and one
        // without codes gives unknown().
        return iokiService.getSelvaTecUrlForSource(method).foldResult(
            onSuccess = { response ->
                response.url?.asSuccess() ?: ConnectivityState.unknown().also {
                    // A response with a null url still counts as a failure with an unknown state.
                    // The level check skips the logger call when error logging is disabled.
                    if (Logger.isLoggable(LogLevel.ERROR)) {
                        Logger.logError(this@DefaultGetSelvaTecUrlAction, "getSelvaTecUrl from backend sends us a nullable url! Stellwerk broken?", null)
                    }
                }
            },
            onApiError = { error ->
                if (Logger.isLoggable(LogLevel.WARN)) {
                    Logger.logWarning(this, "Failure on getting SelvaTec url", null)
                }
                error.firstErrorCode()?.let { ConnectivityState.known(it) }
                    ?: ConnectivityState.unknown()
            },
            onConnectivityError = {
                if (Logger.isLoggable(LogLevel.WARN)) {
                    // Only this branch reports a connectivity state. The generic branch below logs
                    // its error without a level check and reports unknown.
                    Logger.logWarning(this, "Could not load SelvaTec Url. No Connection.", null)
                }
                ConnectivityState.connectivity()
            },
            onGenericError = { error ->
                logError(this, error.error)
                ConnectivityState.unknown()
            })
    }
}
