/*
 * Declares a coroutine-style sync step that completes with Unit.
 */
package marketing2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface MarketingSyncAction {
    Object run(Continuation<? super Unit> continuation);
}
