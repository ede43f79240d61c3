/*
 * Retries a suspending block after each DelayedRetryException, waiting a growing number of seconds
 * taken from a Fibonacci sequence between attempts.
 */
package coroutine.utils

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

/**
 * Emits 0, 1, 1, 2, 3, 5 and so on; with maxDelay 2 the pair stops changing at (2, 3), so the
 * sequence then yields 2 forever.
 */
fun fibonacciDelays(maxDelay: Int = Int.MAX_VALUE): Sequence<Long> = generateSequence(0L to 1L) { (a, b) ->
    // Stop growing once the delay exceeds maxDelay
    if (b <= maxDelay) {
        b to a + b
    } else {
        a to b
    }
}.map(Pair<Long, Long>::first)


suspend fun <T> throwingDelayedRetry(
    maxRetries: Int = Int.MAX_VALUE,
    delays: Sequence<Long> = fibonacciDelays(),
    block: suspend () -> T
): T {
    var retries = 0
    var delayIndex = 1

    // The delay index starts at 1, so the waits are 1, 1, 2, 3 seconds; other exceptions, and any
    // from the last attempt, propagate.
    while (retries < maxRetries - 1) {
        try {
            return block()
        } catch (e: DelayedRetryException) {
            val delayDuration = delays
                .drop(delayIndex++)
                .first()
                .toDuration(DurationUnit.SECONDS)
            delay(delayDuration)
            retries++
        }
    }

    return block()
}
