/*
 * Registers the device's FCM token with the passenger API and retries failed calls through
 * throwingDelayedRetry with maxRetries set to 5. Each foldResult branch either returns a result or
 * throws DelayedRetryException to ask for another attempt. A 406 status or an intercepted call
 * ends at once without retrying. A DelayedRetryException that escapes the loop is caught, and its
 * customError becomes the failure.
 */
package app.fcm2

import app.api.PassengerApiService
import app.api.foldResult
import app.api.logApiError
import app.logging.logError
import app.logging.logWarning
import app.util.result.Result
import app.util.result.success
import app.util.result.asFailure
import com.dormeria.lib.api.models.ApiDeviceRequest
import connectivity.ConnectivityState
import coroutine.utils.DelayedRetryException
import coroutine.utils.throwingDelayedRetry
import text2.TextRef

class DefaultFcmTokenRegistrar(
    private val iokiService: PassengerApiService
) : FcmTokenUploader {

    override suspend fun upload(token: String): Result<Unit, ConnectivityState> {
        return try {
            throwingDelayedRetry(maxRetries = 5) {
                iokiService.registerDevice(ApiDeviceRequest(token)).foldResult(
                    onSuccess = {
                        success(Unit)
                    },
                    onApiError = { throwable ->
                        // every status except 406 is retried
                        logApiError(throwable) { "error on registering fcm token" }
                        if (throwable.httpStatusCode != 406) {
                            // Throwing here, rather than returning, is what makes the loop try
                            // again; this exception has no customError, so if it escapes the loop
                            // it ends as connectivityFailure.
                            throw DelayedRetryException()
                        } else {
                            // Only a 406 returns without retrying.
                            ConnectivityState.connectivityFailure()
                        }
                    },
                    onConnectivityError = { error ->
                        logWarning(error.error)
                        throw DelayedRetryException(customError = ConnectivityState.Connectivity)
                    },
                    onGenericError = {
                        logError(it.error)
                        val errorMessage = it.error.message?.let { errorMessage ->
                            ConnectivityState.Known(TextRef.of(errorMessage))
                        }
                        throw DelayedRetryException(customError = errorMessage)
                    },
                    onIntercepted = { throwable ->
                        logApiError(throwable) { "error on registering fcm token" }
                        // do not retry on interrupt
                        ConnectivityState.connectivityFailure()
                    }
                )
            }
        } catch (throwable: DelayedRetryException) {
            // For example, a generic error with message "timeout" ends as
            // Known(TextRef.of("timeout")); with no message, customError is null and the generic
            // failure applies.
            throwable.customError
                ?.asFailure()
                ?: ConnectivityState.connectivityFailure()
        }
    }
}
