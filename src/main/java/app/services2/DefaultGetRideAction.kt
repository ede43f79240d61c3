/*
 * Loads one ride through PassengerApiService and turns the outcome into a
 * GetRideAction.RideResult, logging each failure at a level that fits its kind.
 */
package app.services2

import app.api.PassengerApiService
import app.api.foldResult
import app.api.logApiError
import app.logging.logError
import app.logging.logWarning
import text2.TextRef

internal class DefaultGetRideAction(
    private val iokiService: PassengerApiService
) : GetRideAction {

    /**
     * API errors become UnknownError carrying only the first error's message, or null if the error
     * list is empty; connectivity failures are logged as warnings and give ConnectivityError; any
     * other failure is logged as an error and gives UnknownError(null).
     */
    override suspend fun getRide(rideId: String): GetRideAction.RideResult {
        return iokiService
            .getRide(rideId)
            .foldResult(
                onSuccess = { ride ->
                    GetRideAction.RideResult.Success(ride)
                },
                onApiError = { error ->
                    logApiError(error) { "error on loading ride" }

                    val message = error.errors.firstOrNull()?.message?.let { TextRef.fromString(it) }
                    GetRideAction.RideResult.UnknownError(message)
                },
                onConnectivityError = { error ->
                    logWarning(error.error)
                    GetRideAction.RideResult.ConnectivityError
                },
                onGenericError = { error ->
                    logError(error.error)
                    GetRideAction.RideResult.UnknownError(null)
                }
            )
    }
}
