@file:JvmName("RetryDelayFacade")

package coroutine.utils

import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Kotlin form of RetryDelayKt.delayedRetry for `retryWhen`: each upstream error waits for the next
 * of [delays] (Fibonacci seconds by default) before the retry; when the delays run out, no more
 * retries happen.
 */
fun Flowable<*>.delayedRetry(
    delays: Sequence<Long> = fibonacciDelays(),
    timeUnit: TimeUnit = TimeUnit.SECONDS,
    timeoutScheduler: Scheduler = Schedulers.computation(),
): Flowable<*> = RetryDelayKt.delayedRetry(this, delays, timeUnit, timeoutScheduler)
