package coroutine.utils;

import ez.p_2;

import fz.s_2;
import fz.t_2;

// Keeps the delay of each zipped pair and drops the item.
final class DelaySelector extends t_2<Long> implements p_2<Object, Long, Long> {
    /**
     * Holds no state, so this single instance is shared by every delayedRetry call.
     */
    public static final coroutine.utils.DelaySelector INSTANCE = new DelaySelector();
    
    DelaySelector() {
        super(2);
    }
    
    @Override
    public final java.lang.Long invoke(java.lang.Object item, java.lang.Long delay) {
        // The item is unused.
        s_2.g(item, "<anonymous parameter 0>");
        s_2.g(delay, "delay");
        return delay;
    }
}
