/*
 * Logs out by telling the LogoutNotifier that the user caused the logout.
 */
package app.session2;

import auth.session.LogoutCause;
import auth.session.LogoutNotifier;

public final class LogoutHandler implements LogoutUserAction {
    private final LogoutNotifier logoutNotifier;

    public LogoutHandler(
        LogoutNotifier logoutNotifier) {
        this.logoutNotifier = logoutNotifier;
    }

    @Override
    public void logout() {
        logoutNotifier.notifyLogout(LogoutCause.USER);
    }
}
