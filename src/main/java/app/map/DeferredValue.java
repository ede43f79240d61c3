/*
 * Holds one non-null value that can be set only once and hands it to callbacks. whenAvailable runs
 * a callback at once if the value exists and queues it otherwise, and setValue stores the value
 * and then drains the queue in the order the callbacks were registered.
 */
package app.map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedList;
import java.util.Queue;

import kotlin.Unit;

/** Holds a value that is set once; callbacks registered before that run when it is set. */
public final class DeferredValue<T> {
    private final Queue<Function1<? super T, Unit>> pendingCallbacks = new LinkedList<>();
    private T value;

    public final synchronized void setValue(T item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // A second call throws IllegalStateException, so each queued callback runs once, with the
        // first value.
        if (this.value != null) {
            throw new IllegalStateException("Check failed.".toString());
        }
        this.value = item;
        // Both methods lock this instance, so no callback can be queued between storing the value
        // and draining the queue.
        while (!this.pendingCallbacks.isEmpty()) {
            this.pendingCallbacks.remove().invoke(item);
        }
    }

    public final synchronized void whenAvailable(Function1<? super T, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        T currentValue = this.value;
        if (currentValue != null) {
            block.invoke(currentValue);
        } else {
            this.pendingCallbacks.add(block);
        }
    }
}
