package app.demonstrate;

import sy.Unit;

import wy.Continuation;

/**
 * Asynchronous action whose continuation resumes with Unit when done.
 */
public interface DemonstrateSlideAction {
    Object run(Continuation<? super Unit> continuation);
}
