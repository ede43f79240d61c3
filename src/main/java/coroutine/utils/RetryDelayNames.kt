package coroutine.utils

/** The Fibonacci waits in seconds (0, 1, 1, 2, 3, 5, ...) with no upper bound. */
fun defaultFibonacciDelays(): Sequence<Long> = fibonacciDelays()

/** The Fibonacci waits in seconds (0, 1, 1, 2, 3, 5, ...) with no upper bound. */
fun fibonacciSequence(): Sequence<Long> = fibonacciDelays()

/** The Fibonacci waits in seconds, never longer than [maxDelay]. */
fun maxFibonacciDelayBackoff(maxDelay: Int): Sequence<Long> = fibonacciDelays(maxDelay)

/**
 * Runs [block] again after the next of [backoffDelays] each time it throws
 * [DelayedRetryException], at most [maxRetries] times in all.
 */
suspend fun <T> delayedRetry(
    maxRetries: Int = Int.MAX_VALUE,
    backoffDelays: Sequence<Long> = fibonacciDelays(),
    block: suspend () -> T
): T = throwingDelayedRetry(maxRetries, backoffDelays, block)
