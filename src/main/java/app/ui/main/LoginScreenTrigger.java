package app.ui.main;

import auth.session.LogoutCause;

import io.reactivex.Observable;

/**
 * LogoutViewModel calls getLogoutCauses twice and builds a separate stream from each result.
 */
public interface LoginScreenTrigger {

    /**
     * Emits the cause of each logout.
     */
    Observable<LogoutCause> getLogoutCauses();
}
