/*
 * Coroutine-style query whose Boolean answer is delivered through the continuation.
 */
package ride.creation;

import kotlin.coroutines.Continuation;

public interface ReminderStatusCheck {
    Object isRequired(Continuation<? super Boolean> continuation);
}
