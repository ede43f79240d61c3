package app.checks;

import kotlin.coroutines.Continuation;

/**
 * A suspending function that returns [true] if a condition is satisfied.
 */
public interface SuspendCondition {

    /**
     * Suspending method. The returned Object may be the suspension marker instead of the Boolean.
     */
    Object isSatisfied(Continuation<? super Boolean> continuation);
}
