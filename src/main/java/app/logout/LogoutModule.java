/*
 * Dagger module in which one LogoutCauseRelay serves two roles. The same object is returned both
 * as the LoginScreenTrigger and as the LogoutListener, so the side that triggers logout and the
 * side that listens for it share a relay whenever both are given the same instance.
 */
package app.logout;

import app.ui.main.LoginScreenTrigger;
import app.ui.main.LogoutCauseRelay;

import auth.session.LogoutListener;

import kotlin.jvm.internal.Intrinsics;

public final class LogoutModule {

    public final LogoutCauseRelay provideLogoutListener() {
        return new LogoutCauseRelay();
    }

    public final LoginScreenTrigger provideLogoutPresenter(LogoutCauseRelay logoutListener) {
        Intrinsics.checkNotNullParameter(logoutListener, "logoutListener");
        return logoutListener;
    }

    public final LogoutListener provideLogoutState(LogoutCauseRelay logoutListener) {
        Intrinsics.checkNotNullParameter(logoutListener, "logoutListener");
        return logoutListener;
    }
}
