/*
 * Turns change signals for one ticketing id into voucher fetches from the passenger API. The user
 * id is read once. The detector's stream is restarted after errors with a backoff. Each signal
 * starts a fetch that delayedRetry repeats after failures, and mapLatest cancels any fetch
 * superseded by a newer signal.
 */
package app.ticketing

import app.api.PassengerApiService
import app.api.foldResult
import app.api.logApiError
import app.logging.logError
import app.logging.logWarning
import com.dormeria.lib.api.models.ApiTicketingVoucherResponse
import coroutine.utils.DelayedRetryException
import coroutine.utils.delayedRetry
import coroutine.utils.fibonacciDelays
import coroutine.utils.maxFibonacciDelayBackoff
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.reactive.awaitFirst
import userauth.UserAuthRepository
import userauth.UserAuthRepositoryKt.observeUserId

class DefaultTicketingObserver(
    private val iokiService: PassengerApiService,
    private val userAuthRepository: UserAuthRepository,
    private val ticketingChangeDetector: TicketingChangeDetector
) : TicketingVoucherService {

    override suspend fun fetchVoucher(ticketingId: String) = changes(ticketingId).mapLatest {
        delayedRetry(backoffDelays = maxFibonacciDelayBackoff(10)) {
            iokiService
                .getTicketingVoucher(ticketingId)
                .foldResult(
                    { it },
                    {
                        // Each failure branch logs and throws DelayedRetryException, so the fetch
                        // is repeated after a backoff delay.
                        logApiError(it) { "" }
                        throw DelayedRetryException()
                    },
                    {
                        logWarning(it.error)
                        throw DelayedRetryException()
                    },
                    {
                        logError(it.error)
                        throw DelayedRetryException()
                    }
                )
        }
    }

    /**
     * Only the first user id is used, so later changes to it are not observed.
     */
    private suspend fun changes(ticketingId: String) = observeUserId(userAuthRepository)
        .awaitFirst()
        .let { ticketingChangeDetector.detectChanges(it, ticketingId) }
        .let { changes ->
            // Up to five retries of the change stream, waiting along the Fibonacci backoff
            val delays = fibonacciDelays().take(5).toList()
            // The initial Unit triggers a fetch right away, before any change is detected.
            changes.onStart { emit(Unit) }
                .retryWhen { _, attempt ->
                    val next = delays.getOrNull(attempt.toInt())
                    // Attempts 0 to 4 wait and resubscribe. At attempt 5 getOrNull finds no delay,
                    // so the error reaches the collector.
                    if (next != null) {
                        delay(next)
                        true
                    } else {
                        false
                    }
                }
        }
}
