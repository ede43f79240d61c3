@file:JvmName("DelayedRetry")

package retry

import coroutine.utils.throwingDelayedRetry

/** The Fibonacci waits in seconds (0, 1, 1, 2, 3, 5, ...), never longer than [maxDelay]. */
fun fibonacciDelays(maxDelay: Int): Sequence<Long> = coroutine.utils.fibonacciDelays(maxDelay)

/** Runs [block] again after the next of [delays] each time it throws DelayedRetryException. */
suspend fun <T> delayedRetry(delays: Sequence<Long>, block: suspend () -> T): T =
    throwingDelayedRetry(delays = delays, block = block)
