package app.onboarding2

import app.api.PassengerApiService
import app.api.firstErrorCode
import app.api.foldResult
import app.logging.LogLevel
import app.logging.Logger
import app.logging.logError
import app.util.result.Result
import app.util.result.resultOrNull
import connectivity.ConnectivityState

class DefaultGetSelvaTecUrlAction(
    private val iokiService: PassengerApiService
) : PaymentTokenProvider {

    /**
     * Yields the SelvaTec url for the payment method type, or a ConnectivityState explaining why
     * none is available.
     */
    override suspend fun invoke(type: PaymentTokenProvider.PaymentMethodType): Result<String, ConnectivityState> {
        val method = type.toApiPaymentMethod()

        // A success whose url is null still becomes a failure (unknown) and is logged as an error.
        return iokiService.getSelvaTecUrlForSource(method).foldResult(
            success = { response ->
                response.url?.resultOrNull() ?: ConnectivityState.unknown().also {
                    if (Logger.isLoggable(LogLevel.ERROR)) {
                        Logger.logError(this@DefaultGetSelvaTecUrlAction, "getSelvaTecUrl from backend sends us a nullable url! Stellwerk broken?", null)
                    }
                }
            },
            errorHandler = { error ->
                if (Logger.isLoggable(LogLevel.WARN)) {
                    // The first error code picks the state. Without a code it falls back to
                    // unknown.
                    Logger.logWarning(this, "Failure on getting SelvaTec url", null)
                }
                error.firstErrorCode()?.let { ConnectivityState.fromErrorCode(it) }
                    ?: ConnectivityState.unknown()
            },
            noConnectionHandler = {
                if (Logger.isLoggable(LogLevel.WARN)) {
                    // Connectivity loss is kept apart from other errors as noConnection.
                    Logger.logWarning(this, "Could not load SelvaTec Url. No Connection.", null)
                }
                ConnectivityState.noConnection()
            },
            finallyHandler = { error ->
                logError(this, error.error)
                ConnectivityState.unknown()
            })
    }
}
