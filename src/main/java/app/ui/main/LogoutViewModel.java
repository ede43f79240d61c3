package app.ui.main;

import androidx.lifecycle.f1_2;

import auth.session.LogoutCause;

import ez.l_2;

import fz.t_2;

import nx.o_2;

import sy.j0_2;

/**
 * Builds two streams from the trigger's logout causes: one for every cause and one for BACKEND
 * causes only.
 */
public final class LogoutViewModel extends f1_2 {

    private final o_2<j0_2> backendLogoutEvents;
    private final o_2<j0_2> allLogoutEvents;

    public LogoutViewModel(LoginScreenTrigger loginScreenTrigger) {
        o_2<LogoutCause> logoutCauses = loginScreenTrigger.getLogoutCauses();

        o_2<j0_2> allEvents = logoutCauses.U(cause -> LogoutCauseCollector.INSTANCE.invoke(cause));
        this.allLogoutEvents = allEvents;

        // getLogoutCauses is called a second time, so this stream is built separately from
        // allLogoutEvents.
        o_2<j0_2> backendEvents = loginScreenTrigger.getLogoutCauses()
                .G(cause -> BackendLogoutFilter.INSTANCE.invoke(cause))
                .U(cause -> LogoutCauseConsumer.INSTANCE.invoke(cause));
        this.backendLogoutEvents = backendEvents;
    }

    public final o_2<j0_2> getBackendLogoutEvents() {
        return backendLogoutEvents;
    }

    public final o_2<j0_2> getAllLogoutEvents() {
        return allLogoutEvents;
    }

    static final class BackendLogoutFilter extends t_2<Boolean> implements l_2<LogoutCause, Boolean> {

        static final BackendLogoutFilter INSTANCE = new BackendLogoutFilter();

        BackendLogoutFilter() {
            super(1);
        }

        /**
         * True only for LogoutCause.BACKEND. Every other cause, null included, yields false.
         */
        @Override
        public Boolean invoke(LogoutCause it) {
            return it == LogoutCause.BACKEND;
        }
    }

    static final class LogoutCauseConsumer extends t_2<j0_2> implements l_2<LogoutCause, j0_2> {

        static final LogoutCauseConsumer INSTANCE = new LogoutCauseConsumer();

        LogoutCauseConsumer() {
            super(1);
        }

        /**
         * Returns the same j0_2.a for every cause, so the cause itself is not carried past this
         * point.
         */
        @Override
        public j0_2 invoke(LogoutCause it) {
            return j0_2.a;
        }
    }

    static final class LogoutCauseCollector extends t_2<j0_2> implements l_2<LogoutCause, j0_2> {

        static final LogoutCauseCollector INSTANCE = new LogoutCauseCollector();

        LogoutCauseCollector() {
            super(1);
        }

        @Override
        public j0_2 invoke(LogoutCause it) {
            return j0_2.a;
        }
    }
}
