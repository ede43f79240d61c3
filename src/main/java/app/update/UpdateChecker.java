/*
 * Contract for a suspendable one-shot check for an app update.
 */
package app.update;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface UpdateChecker {

    Object checkForUpdate(Continuation<? super Unit> continuation);

}
