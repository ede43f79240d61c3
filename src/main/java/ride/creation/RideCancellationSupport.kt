package ride.creation

import app.api.ApiResult
import app.api.PassengerApiService
import app.api.Retryable
import app.util.result.Result
import connectivity.ConnectivityState

/**
 * [Retryable.suspendRetryOnConflict] under the names the ride cancellation uses:
 * [getInvocationId] gives the first ride version, [getVersion] the server's version after a
 * conflict, [op] cancels at a version, and [fallback] answers any other failure.
 */
suspend fun Retryable.suspendRetryOnConflict(
    getInvocationId: suspend () -> Int,
    getVersion: suspend () -> Int,
    op: suspend (Int) -> Result<Unit, ConnectivityState>,
    fallback: suspend (Throwable) -> Result<Unit, ConnectivityState>,
): Result<Unit, ConnectivityState> =
    suspendRetryOnConflict(getInvocationId, getVersion, op, fallback)

/**
 * The current version of the ride, read from the server; any failure to read it is thrown.
 */
suspend fun PassengerApiService.fetchRideVersion(rideId: String): Int =
    when (val result = getRide(rideId)) {
        is ApiResult.Success -> result.data.version
        is ApiResult.Failure.ApiFailure ->
            throw IllegalStateException("Could not read the version of ride $rideId: ${result.httpStatusCode}")
        is ApiResult.Failure.Connectivity -> throw result.error
        is ApiResult.Failure.GenericError -> throw result.error
    }
