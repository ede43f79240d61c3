/*
 * Declares one suspending load call whose eventual result is a Boolean.
 */
package app.loading;

import kotlin.coroutines.Continuation;

public interface SuspendLoader {
  Object load(Continuation<? super Boolean> continuation);
}
