/*
 * Declares a coroutine-style action that completes with Unit.
 */
package marketing2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface MarketingOptInAction {
    Object run(Continuation<? super Unit> continuation);
}
