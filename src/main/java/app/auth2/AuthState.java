/*
 * Declares a suspending session refresh, called through Kotlin's continuation-passing convention.
 */
package app.auth2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface AuthState {
  Object refreshSession(Continuation<? super Unit> continuation);
}
