/*
 * Stateless two-argument Kotlin function object used as the zip selector in
 * RetryDelayKt.delayedRetry. It returns its second argument unchanged after null-checking both.
 */
package coroutine.utils;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Keeps the delay of each zipped pair and drops the item.
final class DelaySelector extends Lambda<Long> implements Function2<Object, Long, Long> {
    public static final coroutine.utils.DelaySelector INSTANCE = new DelaySelector();
    
    DelaySelector() {
        // Arity 2 for Kotlin's Lambda base.
        super(2);
    }
    
    @Override
    public final java.lang.Long invoke(java.lang.Object item, java.lang.Long delay) {
        Intrinsics.checkNotNullParameter(item, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(delay, "delay");
        return delay;
    }
}
