/*
 * Retries a failing Flow after logging a warning each time, waiting per attempt the delay taken
 * from the given sequence.
 */
package app.ride.vehicleposition

import app.logging.LogLevel
import app.logging.Logger
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.retryWhen
import kotlin.sequences.Sequence
import kotlin.sequences.asIterable

internal fun <T> Flow<T>.retryWithBackoff(
    tag: String,
    delays: Sequence<Long>,
): Flow<T> = retryWhen { cause, attempt ->
    if (Logger.isLoggable(LogLevel.WARN)) {
        Logger.logWarning(this, "Failed to get vehicle position: $tag. ${cause.message}", null)
    }
    // After attempt 10, the failure is passed on downstream.
    if (attempt > 10) return@retryWhen false
    // The attempt-th sequence value is multiplied by 1000 because delay takes milliseconds; for
    // example, a value of 2 waits 2000 ms.
    delay(delays.asIterable().elementAt(attempt.toInt()) * 1000)
    true
}
