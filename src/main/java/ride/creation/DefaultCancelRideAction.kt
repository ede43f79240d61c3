/*
 * Cancels a ride through the passenger API and retries when the server reports a version conflict.
 * fetchPage wraps cancelRide in Retryable.suspendRetryOnConflict, handing it the given version, a
 * way to re-fetch the ride's current version, and an unknown-state fallback. cancelRide maps each
 * kind of API outcome either to success or to a ConnectivityState error. A 409 is thrown as
 * ConflictException instead of being returned, so the wrapper sees it.
 */
package ride.creation

import app.api.PassengerApiService
import app.api.Retryable
import app.api.firstErrorCode
import app.api.foldResult
import app.api.logApiError
import com.dormeria.lib.api.models.ApiCancellationRequest
import connectivity.ConnectivityState
import app.logging.LogLevel
import app.logging.Logger
import app.util.result.Result
import app.util.result.success

class DefaultCancelRideAction(
  private val iokiService: PassengerApiService,
) : PagedRideSeriesFetcher {

  override suspend fun fetchPage(rideId: String, version: Int): Result<Unit, ConnectivityState> {
    return Retryable.suspendRetryOnConflict(
      getInvocationId = { version },
      getVersion = { iokiService.fetchRideVersion(rideId) },
      op = { cancelRide(rideId, it) },
      fallback = { ConnectivityState.unknown() },
    )
  }

  private suspend fun cancelRide(rideId: String, version: Int): Result<Unit, ConnectivityState> {
    // The cancellation request carries only the version; its other two fields are left null.
    val responseResult = iokiService.cancelRide(
      rideId,
      ApiCancellationRequest(version, null, null),
    )

    return responseResult.foldResult(
      onSuccess = { success(Unit) },
      onApiError = { error ->
        // A version conflict is left to the retry wrapper
        if (error.httpStatusCode == 409) throw Retryable.ConflictException

        logApiError(this, error) { "Failed to cancel ride" }
        error.firstErrorCode()?.let(ConnectivityState.Companion::known)
          ?: ConnectivityState.unknown()
      },
      onConnectivityError = {
        if (Logger.isLoggable(LogLevel.WARN)) {
          // The logging call runs only when the WARN level is enabled.
          Logger.logWarning(this, "Connectivity error. Failed to cancel ride", it.error)
        }
        ConnectivityState.connectivity()
      },
      onGenericError = {
        if (Logger.isLoggable(LogLevel.ERROR)) {
          // As with the warning above, this is logged only when ERROR is enabled.
          Logger.logError(this, "Failed to cancel ride", it.error)
        }
        ConnectivityState.unknown()
      },
    )
  }
}
