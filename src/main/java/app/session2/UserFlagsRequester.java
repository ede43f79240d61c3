/*
 * Declares a suspending call that takes UserFlags and completes with Unit or a ConnectivityState
 * error.
 */
package app.session2;

import app.util.result.Result;
import connectivity.ConnectivityState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface UserFlagsRequester {
    Object invoke(UserFlags userFlags,
                  Continuation<? super Result<Unit, ? extends
        ConnectivityState>> continuation
    );
}
