/*
 * Turns a stream of items into a stream of timers whose lengths come from a delay sequence, for
 * spacing retries. delayedRetry zips each source item with the next delay, discards the item, and
 * flat-maps each delay into a timer on the given scheduler. delayedRetry$default fills unset
 * arguments from a bit mask before delegating.
 */
package coroutine.utils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class RetryDelayKt {
    
    /**
     * Pairs each item of [source] with the next of [delays] and emits a timer that fires after that delay.
     */
    public static final Flowable<?> delayedRetry(Flowable<?> source, Sequence<Long> delays, TimeUnit timeUnit, Scheduler timeoutScheduler) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(delays, "delays");
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        Intrinsics.checkNotNullParameter(timeoutScheduler, "timeoutScheduler");
        // zipWith over this Iterable completes once either the source or the delay sequence runs
        // out, so a finite sequence caps the number of retries.
        Iterable iterable = SequencesKt.asIterable(delays);
        Function2 delaySelector = DelaySelector.INSTANCE;
        Flowable zipped = source.zipWith(iterable, (item, delay) -> delayedRetry$lambda$0(delaySelector, item, delay));
        final class DelayTimer extends kotlin.jvm.internal.Lambda<org.reactivestreams.Publisher<? extends Long>> implements Function1<Long, org.reactivestreams.Publisher<? extends Long>> {
            DelayTimer() {
                super(1);
            }

            @Override
            public final org.reactivestreams.Publisher<? extends Long> invoke(Long delay) {
                Intrinsics.checkNotNullParameter(delay, "delay");
                return Flowable.timer(delay, timeUnit, timeoutScheduler);
            }
        }
        Function1 timer = new DelayTimer();
        // flatMap subscribes to each timer as its delay arrives, so timers can overlap. Each timer
        // emits 0L on timeoutScheduler when it fires.
        Flowable result = zipped.flatMap(delay -> delayedRetry$lambda$1(timer, delay));
        Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
        return result;
    }
    
    /**
     * Calls [delayedRetry] with defaults for the arguments whose bits are set in [mask].
     */
    public static Flowable delayedRetry$default(Flowable source, Sequence delays, TimeUnit timeUnit, Scheduler timeoutScheduler, int mask, Object unused) {
        // Bit 2 is delays, 4 is timeUnit and 8 is timeoutScheduler; source has no default.
        // Example: mask 12 keeps the caller's delays but uses seconds and the computation
        // scheduler.
        if ((mask & 2) != 0) {
            delays = RetryKt.fibonacciDelays(Integer.MAX_VALUE);
        }
        if ((mask & 4) != 0) {
            timeUnit = TimeUnit.SECONDS;
        }
        if ((mask & 8) != 0) {
            timeoutScheduler = io.reactivex.schedulers.Schedulers.computation();
            Intrinsics.checkNotNullExpressionValue(timeoutScheduler, "computation(...)");
        }
        return delayedRetry(source, delays, timeUnit, timeoutScheduler);
    }
    
    /**
     * Adapter from RxJava's BiFunction to the Kotlin Function2. The cast relies on the selector
     * returning a Long.
     */
    private static final Long delayedRetry$lambda$0(Function2 selector, Object item, Object delay) {
        Intrinsics.checkNotNullParameter(selector, "$tmp0");
        Intrinsics.checkNotNullParameter(item, "p0");
        Intrinsics.checkNotNullParameter(delay, "p1");
        return (Long) selector.invoke(item, delay);
    }
    
    private static final org.reactivestreams.Publisher delayedRetry$lambda$1(Function1 timer, Object delay) {
        Intrinsics.checkNotNullParameter(timer, "$tmp0");
        Intrinsics.checkNotNullParameter(delay, "p0");
        return (org.reactivestreams.Publisher) timer.invoke(delay);
    }
}
