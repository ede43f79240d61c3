/*
 * Asynchronously answers a yes-or-no enabled check through a coroutine continuation.
 */
package ride.creation;

import kotlin.coroutines.Continuation;

public interface EnabledChecker {
   Object checkEnabled(Continuation<? super Boolean> continuation);
}
