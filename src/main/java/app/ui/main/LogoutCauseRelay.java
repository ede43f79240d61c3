/*
 * Bridges logout notifications to UI observers: causes passed to onLogout are pushed into one
 * PublishSubject, and getLogoutCauses hands out that same subject as an Observable.
 */
package app.ui.main;

import auth.session.LogoutCause;
import auth.session.LogoutListener;

import io.reactivex.Observable;

import io.reactivex.subjects.PublishSubject;

public final class LogoutCauseRelay implements LogoutListener, LoginScreenTrigger {

    private final PublishSubject<LogoutCause> logoutCauseSubject;

    private final Observable<LogoutCause> logoutCauses;

    public LogoutCauseRelay() {
        PublishSubject<LogoutCause> logoutCauseSubject = PublishSubject.create();
        this.logoutCauseSubject = logoutCauseSubject;
        // getLogoutCauses returns the same object that onLogout passes causes to, typed as Observable.
        this.logoutCauses = this.logoutCauseSubject;
    }

    @Override
    public void onLogout(LogoutCause logoutCause) {
        // A PublishSubject keeps no history, so only observers subscribed at this moment see the
        // cause, and causes sent earlier are not replayed to later subscribers.
        logoutCauseSubject.onNext(logoutCause);
    }

    @Override
    public Observable<LogoutCause> getLogoutCauses() {
        return logoutCauses;
    }
}
