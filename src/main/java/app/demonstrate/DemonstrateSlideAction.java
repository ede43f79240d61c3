/*
 * Declares a suspend-style action that receives a coroutine continuation and completes with Unit.
 */
package app.demonstrate;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface DemonstrateSlideAction {
    Object run(Continuation<? super Unit> continuation);
}
