/*
 * Runs an externally set block whenever a logout is reported, ignoring the cause.
 */
package marketing;

import auth.session.LogoutCause;
import auth.session.LogoutListener;
import kotlin.jvm.functions.Function0;

public final class LogoutActionListener implements LogoutListener {
    private Function0<kotlin.Unit> action;

    @Override
    public void onLogout(LogoutCause logoutCause) {
        // Throws NullPointerException if setAction has not been called first.
        this.action.invoke();
    }

    public final void setAction(Function0<kotlin.Unit> block) {
        this.action = block;
    }
}
