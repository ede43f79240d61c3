/*
 * Retries an operation that sends a request whenever it fails with ConflictException, taking a
 * fresh request from retryWith before each new try, in an RxJava Single form and a suspend form;
 * in both, the default maxAttempts of 4 allows up to four retries, so five calls to perform.
 */
package app.api

import app.util.result.Result
import app.util.result.ResultKt
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

data object Retryable {
    data object ConflictException : Exception()

    private fun isConflictFailure(result: Result<*, Exception>): Boolean =
        ResultKt.failureMatches(result, ::isConflictException)

    private fun isConflictException(e: Throwable): Boolean =
        e is ConflictException

    fun <Request, Response> retryOnConflict(
        startWith: () -> Single<Request>,
        retryWith: () -> Single<Request>,
        perform: (Request) -> Single<Response>,
        maxAttempts: Int = 4
    ): Single<Response> {
        // The deferred perform reads the current request from here, and the retry handler replaces
        // it, so each resubscription sends the newest request.
        val requestRef = AtomicReference<Request>()
        // The count is shared across retries: with 4, getAndDecrement returns 4, 3, 2 and 1 before
        // it reaches 0.
        val attemptsLeft = AtomicInteger(maxAttempts)

        return startWith()
            .doOnSuccess(requestRef::set)
            .flatMap {
                // Only the perform step is retried; the request is replaced by retryWith() on each conflict.
                Single.defer { perform(requestRef.get()) }
                    .retryWhen { errors ->
                        errors.flatMap { error ->
                            if (isConflictException(error) && attemptsLeft.getAndDecrement() > 0) {
                                // A request emitted here makes retryWhen resubscribe; if retryWith
                                // itself fails, that error ends the Single.
                                retryWith()
                                    .doOnSuccess(requestRef::set)
                                    .toFlowable()
                            } else {
                                // Other errors, and conflicts after the retries are used up, reach
                                // the subscriber unchanged.
                                Flowable.error(error)
                            }
                        }
                    }
            }
    }

    /**
     * [suspendRetryOnConflict] under the names the ride cancellation actions use: [onError] gives
     * the first request, [onConflict] a fresh one after each conflict, [block] performs it and
     * [errorBuilder] turns any other failure into the answer.
     */
    suspend fun <Request, Response> retryOnConflict(
        onConflict: suspend () -> Request,
        onError: suspend () -> Request,
        block: suspend (Request) -> Response,
        errorBuilder: suspend (Throwable) -> Response,
        maxAttempts: Int = 4
    ): Response = suspendRetryOnConflict(onError, onConflict, block, errorBuilder, maxAttempts)

    suspend fun <Request, Response> suspendRetryOnConflict(
        startWith: suspend () -> Request,
        retryWith: suspend () -> Request,
        perform: suspend (Request) -> Response,
        recover: suspend (Throwable) -> Response,
        maxAttempts: Int = 4
    ): Response {
        // startWith and retryWith run outside suspendCatching, so their exceptions propagate
        // instead of reaching recover.
        var request = startWith()
        var attempt = 0

        var result = Result.suspendCatching { perform(request) }

        // With maxAttempts 4, attempt runs from 0 to 3 here, so at most four retries.
        while (isConflictFailure(result) && attempt < maxAttempts) {
            attempt++
            request = retryWith()
            result = Result.suspendCatching { perform(request) }
        }

        // A conflict still present after the last retry also goes to recover.
        return when (result) {
            is Result.Failure -> recover(result.error)
            is Result.Success ->
                result.data
        }
    }
}
