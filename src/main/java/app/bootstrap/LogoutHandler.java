/*
 * Forwards each logout to an action installed through setLogoutAction, ignoring the LogoutCause;
 * calling onLogout before any action is set throws an uninitialized-property exception.
 */
package app.bootstrap;

import auth.session.LogoutCause;
import auth.session.LogoutListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LogoutHandler implements LogoutListener {

    private Function0<Unit> action;

    @Override
    public void onLogout(LogoutCause logoutCause) {
        // Read once so the check and the call see the same action.
        Function0<Unit> logoutAction = action;
        if (logoutAction == null) {
            Intrinsics.throwUninitializedPropertyAccessException("action");
        }
        logoutAction.invoke();
    }

    public final Function0<Unit> getLogoutAction() {
        return action;
    }

    public final void setLogoutAction(Function0<Unit> block) {
        action = block;
    }
}
