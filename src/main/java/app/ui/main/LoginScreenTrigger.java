package app.ui.main;

import auth.session.LogoutCause;

import nx.o_2;

/**
 * LogoutViewModel calls getLogoutCauses twice and builds a separate stream from each result.
 */
public interface LoginScreenTrigger {

    /**
     * Emits the cause of each logout.
     */
    o_2<LogoutCause> getLogoutCauses();
}
