package app.user

import app.api.Retryable

/**
 * [Retryable.suspendRetryOnConflict] under the names the user update uses: [refreshRequestVersion]
 * gives a fresh request after each conflict, [operation] performs it, [onFinalFailure] turns any
 * other failure (or a conflict after [maxRetries] retries) into the answer.
 */
internal suspend fun <Request, Response> Retryable.suspendRetryOnConflict(
    startWith: suspend () -> Request,
    refreshRequestVersion: suspend () -> Request,
    operation: suspend (Request) -> Response,
    onFinalFailure: suspend (Throwable) -> Response,
    maxRetries: Int,
): Response = suspendRetryOnConflict(startWith, refreshRequestVersion, operation, onFinalFailure, maxRetries)
