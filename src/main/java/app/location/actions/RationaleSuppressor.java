/*
 * Suspending action with no result value, named for suppressing the rationale.
 */
package app.location.actions;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface RationaleSuppressor {
    Object suppressRationale(Continuation<? super Unit> continuation);
}
