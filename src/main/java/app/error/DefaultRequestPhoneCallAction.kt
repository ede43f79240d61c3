/*
 * Requests a phone call for a ride by calling the service's deleteRide with the ride id. It then
 * folds the outcome into a Result: success carries a fixed confirmation text, and each failure is
 * logged before becoming an error result.
 */
package app.error

import app.api.PassengerApiService
import app.api.firstErrorCode
import app.api.foldResult
import app.api.logApiError
import app.logging.logError
import app.logging.logWarning
import app.resources3.ResourceIds
import text2.TextRef.CREATOR.strRes

class DefaultRequestPhoneCallAction(
    private val service: PassengerApiService
) : RequestPhoneCallAction {

    override suspend fun invoke(rideId: String): RequestPhoneCallAction.Result =
        service.deleteRide(rideId).foldResult(
            onSuccess = {
                RequestPhoneCallAction.Result.Success(
                    message = ResourceIds.phoneCallRequestedMessage.strRes
                )
            },
            onApiError = { error ->
                this.logApiError(error) {
                    "error on requesting call"
                }

                UnknownError(
                    message = error.firstErrorCode
                )
            },
            onConnectivityError = {
                logWarning(it.error)

                ConnectivityError
            },
            onGenericError = {
                logError(it.error)

                UnknownError(
                    message = ResourceIds.unknownErrorMessage.strRes
                )
            },
            onIntercepted = {
                this.logApiError(it) {
                    "error on requesting call"
                }

                UnknownError(null)
            }
        )
}
