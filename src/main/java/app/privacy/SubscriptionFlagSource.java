/*
 * Coroutine-style source that supplies a single Boolean flag asynchronously.
 */
package app.privacy;

import kotlin.coroutines.Continuation;

public interface SubscriptionFlagSource {

   Object getFlag(Continuation<? super Boolean> continuation);
}
