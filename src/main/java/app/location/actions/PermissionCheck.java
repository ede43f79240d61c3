/*
 * Suspending query whose result is a Boolean grant state.
 */
package app.location.actions;

import kotlin.coroutines.Continuation;

public interface PermissionCheck {
    Object isGranted(Continuation<? super Boolean> continuation);
}
