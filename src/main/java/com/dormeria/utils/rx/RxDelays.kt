/*
 * Turns each emission of a source stream into a timer that fires after the next delay from a
 * sequence. By default the delays grow along the Fibonacci numbers.
 */
package com.dormeria.utils.rx

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

fun delays(
    source: Flowable<*>,
    delays: Sequence<Long> = fibonacciSequence(),
    timeUnit: TimeUnit = TimeUnit.SECONDS,
    timeoutScheduler: Scheduler = Schedulers.computation()
): Flowable<*> {
    // Zipping stops once the delay sequence runs out. flatMap lets timers overlap, so each timer
    // fires in the order its delay ends.
    return source.zipWith(delays.asIterable()) { _, delay -> delay }
        .flatMap { delay -> Flowable.timer(delay, timeUnit, timeoutScheduler) }
}

fun observableDelays(
    source: Observable<*>,
    delays: Sequence<Long> = fibonacciSequence(),
    timeUnit: TimeUnit = TimeUnit.SECONDS,
    timeoutScheduler: Scheduler = Schedulers.computation()
): Observable<*> {
    return source.zipWith(delays.asIterable()) { _, delay -> delay }
        .flatMap { delay -> Observable.timer(delay, timeUnit, timeoutScheduler) }
}

// Once the next value exceeds the limit, the sequence keeps repeating the last pair.
fun fibonacciSequence(limit: Int = Int.MAX_VALUE): Sequence<Long> {
    // With limit 2 the pairs go (0,1), (1,1), (1,2), (2,3), then stay at (2,3). The mapped delays
    // are 0, 1, 1, 2, 2, 2, and so on.
    return generateSequence(0L to 1L) {
        if (it.second <= limit) it.second to it.first + it.second else it
    }.map { it.first }
}
