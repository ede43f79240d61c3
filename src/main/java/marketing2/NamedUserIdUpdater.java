/*
 * Declares a coroutine-style call that applies a new named user id.
 */
package marketing2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface NamedUserIdUpdater {
    Object updateNamedUserId(String namedUserId, Continuation<? super Unit> continuation);
}
