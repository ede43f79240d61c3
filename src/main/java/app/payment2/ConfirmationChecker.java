/*
 * Declares a suspending check whose Result carries a Boolean or a Unit.
 */
package app.payment2;

import app.util.result.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ConfirmationChecker {
    Object checkConfirmation(Continuation<? super Result<Boolean, Unit>> completion);
}
