@file:JvmName("RetryDelays")

package coroutine.utils

/**
 * The waits, in seconds, of a block that is retried a few times: the first attempt starts at once
 * (0), the retries follow the Fibonacci delays (1, 1, 2, 3) and then the sequence ends.
 */
fun retryDelays(): Sequence<Long> = fibonacciDelays().take(5)
