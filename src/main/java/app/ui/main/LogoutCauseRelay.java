package app.ui.main;

import auth.session.LogoutCause;
import auth.session.LogoutListener;

import nx.o_2;

import py.b_2;

public final class LogoutCauseRelay implements LogoutListener, LoginScreenTrigger {

    private final b_2<LogoutCause> logoutCauseSubject;

    private final o_2<LogoutCause> logoutCauses;

    public LogoutCauseRelay() {
        b_2<LogoutCause> logoutCauseSubject = b_2.E0();
        this.logoutCauseSubject = logoutCauseSubject;
        // getLogoutCauses returns the same object that onLogout passes causes to, typed as o_2.
        this.logoutCauses = this.logoutCauseSubject;
    }

    @Override
    public void onLogout(LogoutCause logoutCause) {
        logoutCauseSubject.e(logoutCause);
    }

    @Override
    public o_2<LogoutCause> getLogoutCauses() {
        return logoutCauses;
    }
}
