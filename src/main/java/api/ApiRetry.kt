package api

import app.api.Retryable

/**
 * Sends a request that the server may reject as out of date: [start] gives the first request,
 * [retry] a fresh one after each conflict, [perform] sends it and [fallback] answers any other
 * failure (see [Retryable.suspendRetryOnConflict]).
 */
object ApiRetry {
    suspend fun <Request, Response> withRetry(
        start: suspend () -> Request,
        retry: suspend () -> Request,
        perform: suspend (Request) -> Response,
        fallback: suspend (Throwable) -> Response,
    ): Response = Retryable.suspendRetryOnConflict(start, retry, perform, fallback)
}
