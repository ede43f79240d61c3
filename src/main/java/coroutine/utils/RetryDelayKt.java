package coroutine.utils;

import ez.l_2;
import ez.p_2;

import fz.s_2;

import java.util.concurrent.TimeUnit;

import nx.h_2;
import nx.t_2;

import oz.j_2;
import oz.m_2;

public final class RetryDelayKt {
    
    /**
     * Pairs each item of [source] with the next of [delays] and emits a timer that fires after that delay.
     */
    public static final h_2<?> delayedRetry(h_2<?> source, j_2<Long> delays, TimeUnit timeUnit, t_2 timeoutScheduler) {
        s_2.g(source, "source");
        s_2.g(delays, "delays");
        s_2.g(timeUnit, "timeUnit");
        s_2.g(timeoutScheduler, "timeoutScheduler");
        Iterable iterable = m_2.l(delays);
        p_2 delaySelector = DelaySelector.INSTANCE;
        h_2 zipped = source.z(iterable, (item, delay) -> delayedRetry$lambda$0(delaySelector, item, delay));
        // Uses the timeUnit and timeoutScheduler of the enclosing call, so every timer shares the
        // same unit and scheduler.
        final class DelayTimer extends fz.t_2<g30.a_2<? extends Long>> implements l_2<Long, g30.a_2<? extends Long>> {
            DelayTimer() {
                super(1);
            }

            @Override
            public final g30.a_2<? extends Long> invoke(Long delay) {
                s_2.g(delay, "delay");
                return h_2.x(delay, timeUnit, timeoutScheduler);
            }
        }
        l_2 timer = new DelayTimer();
        h_2 result = zipped.i(delay -> delayedRetry$lambda$1(timer, delay));
        s_2.f(result, "flatMap(...)");
        return result;
    }
    
    /**
     * Calls [delayedRetry] with defaults for the arguments whose bits are set in [mask].
     */
    public static h_2 delayedRetry$default(h_2 source, j_2 delays, TimeUnit timeUnit, t_2 timeoutScheduler, int mask, Object unused) {
        if ((mask & 2) != 0) {
            // Mask 1 tells delays$default to ignore the 0 and use its own default for its first
            // parameter.
            delays = RetryDelays.delays$default(0, 1, null);
        }
        if ((mask & 4) != 0) {
            timeUnit = TimeUnit.SECONDS;
        }
        if ((mask & 8) != 0) {
            timeoutScheduler = oy.a_2.a();
            s_2.f(timeoutScheduler, "computation(...)");
        }
        return delayedRetry(source, delays, timeUnit, timeoutScheduler);
    }
    
    /**
     * DelaySelector returns its second argument, so each zipped value is the delay and the item is
     * dropped.
     */
    private static final Long delayedRetry$lambda$0(p_2 selector, Object item, Object delay) {
        s_2.g(selector, "$tmp0");
        s_2.g(item, "p0");
        s_2.g(delay, "p1");
        return (Long) selector.invoke(item, delay);
    }
    
    private static final g30.a_2 delayedRetry$lambda$1(l_2 timer, Object delay) {
        s_2.g(timer, "$tmp0");
        s_2.g(delay, "p0");
        return (g30.a_2) timer.invoke(delay);
    }
}
