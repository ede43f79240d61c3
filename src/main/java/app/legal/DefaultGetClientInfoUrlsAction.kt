/*
 * Loads the terms-of-service, privacy-policy and imprint URLs for the client, retrying failed
 * requests with growing waits. load calls fetchClientInfo up to five times. Between failures it
 * pauses for the next value of a Fibonacci-style delay series, and it returns the first success or
 * the outcome of the last attempt. fetchClientInfo turns each outcome of the service call into a
 * LegalResult and logs API, connection and internal errors.
 */
package app.legal

import app.api.PassengerApiService
import app.api.firstErrorCode
import app.api.foldResult
import app.api.logApiError
import app.logging.LogUtils
import coroutine.utils.fibonacciDelays
import kotlinx.coroutines.delay

class DefaultLegalLoader(
    private val iokiService: PassengerApiService
) : LegalLoader {
    override suspend fun load(): LegalLoader.LegalResult {
        var delays = fibonacciDelays(INITIAL_DELAY)
        // Every failure kind is retried, Interrupted included. Each pause uses up one delay, so
        // the next wait takes the following value of the series.
        repeat(MAX_RETRIES) {
            when (val result = fetchClientInfo()) {
                is LegalLoader.LegalResult.LegalFailure -> {
                    delay(delays.first())
                    delays = delays.drop(1)
                }
                is LegalLoader.LegalResult.Success -> return result
            }
        }
        // if we have tried MAX_RETRIES times, return the result as is
        return fetchClientInfo()
    }

    private suspend fun fetchClientInfo(): LegalLoader.LegalResult{
        return iokiService.getClientInfo().foldResult(
            { clientInfo ->
                LegalLoader.LegalResult.Success(
                    clientInfo.termsOfServiceUrl,
                    clientInfo.privacyPolicyUrl,
                    clientInfo.imprintUrl
                )
            },
            { error ->
                this.logApiError(error) { "error on getting client info" }
                // The message is the first error code of the response and may be null, in which
                // case the presenter falls back to a generic error text.
                LegalLoader.LegalResult.LegalFailure.GenericError(error.firstErrorCode())
            },
            { noConnection ->
                LogUtils.logWarning(this, noConnection.error)
                LegalLoader.LegalResult.LegalFailure.NoConnection.INSTANCE
            },
            { internalError ->
                LogUtils.logError(this, internalError.error)
                LegalLoader.LegalResult.LegalFailure.GenericError(null)
            },
            { interrupted ->
                LegalLoader.LegalResult.LegalFailure.Interrupted.INSTANCE
            }
        )
    }

    private companion object {
        private const val INITIAL_DELAY = 5
        /**
         * Four looped attempts plus the final unguarded call in load make five requests in total.
         */
        private const val MAX_RETRIES = 5 - 1
    }
}
