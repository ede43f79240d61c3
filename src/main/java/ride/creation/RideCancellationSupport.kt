package ride.creation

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

