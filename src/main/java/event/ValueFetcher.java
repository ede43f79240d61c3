/*
 * Wraps a value with a suspending fetch and a getter for it.
 */
package event;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ValueFetcher<T> {
    Object fetch(Continuation<? super Unit> continuation);

    T getValue();
}
