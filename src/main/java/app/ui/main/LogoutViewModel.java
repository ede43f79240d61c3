/*
 * Turns the logout-cause stream of a LoginScreenTrigger into two signal streams of Unit: one fires
 * for every logout, the other only for causes equal to BACKEND. Both are built once in the
 * constructor from getLogoutCauses, and the cause value is dropped on the way, so subscribers
 * learn only that a logout happened and, for the second stream, that it came from the backend.
 */
package app.ui.main;

import androidx.lifecycle.ViewModel;

import auth.session.LogoutCause;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;

import kotlin.Unit;

public final class LogoutViewModel extends ViewModel {

    private final Observable<Unit> backendLogoutEvents;
    private final Observable<Unit> allLogoutEvents;

    public LogoutViewModel(LoginScreenTrigger loginScreenTrigger) {
        Observable<LogoutCause> logoutCauses = loginScreenTrigger.getLogoutCauses();

        Observable<Unit> allEvents = logoutCauses.map(cause -> LogoutCauseCollector.INSTANCE.invoke(cause));
        this.allLogoutEvents = allEvents;

        // getLogoutCauses is called a second time here; with LogoutCauseRelay both calls return
        // the same subject, so both streams see each cause.
        Observable<Unit> backendEvents = loginScreenTrigger.getLogoutCauses()
                .filter(cause -> BackendLogoutFilter.INSTANCE.invoke(cause))
                .map(cause -> LogoutCauseConsumer.INSTANCE.invoke(cause));
        this.backendLogoutEvents = backendEvents;
    }

    public final Observable<Unit> getBackendLogoutEvents() {
        return backendLogoutEvents;
    }

    public final Observable<Unit> getAllLogoutEvents() {
        return allLogoutEvents;
    }

    /**
     * Matches by identity against the BACKEND constant, so a BACKEND cause passes and any other
     * cause is dropped before the map step.
     */
    static final class BackendLogoutFilter extends Lambda<Boolean> implements Function1<LogoutCause, Boolean> {

        static final BackendLogoutFilter INSTANCE = new BackendLogoutFilter();

        BackendLogoutFilter() {
            super(1);
        }

        @Override
        public Boolean invoke(LogoutCause it) {
            return it == LogoutCause.BACKEND;
        }
    }

    static final class LogoutCauseConsumer extends Lambda<Unit> implements Function1<LogoutCause, Unit> {

        static final LogoutCauseConsumer INSTANCE = new LogoutCauseConsumer();

        LogoutCauseConsumer() {
            super(1);
        }

        /**
         * Returns the same Unit.INSTANCE for every cause, so the cause itself is not carried past this
         * point.
         */
        @Override
        public Unit invoke(LogoutCause it) {
            return Unit.INSTANCE;
        }
    }

    /**
     * Maps every cause to Unit.INSTANCE for allLogoutEvents, the same result LogoutCauseConsumer
     * gives after filtering.
     */
    static final class LogoutCauseCollector extends Lambda<Unit> implements Function1<LogoutCause, Unit> {

        static final LogoutCauseCollector INSTANCE = new LogoutCauseCollector();

        LogoutCauseCollector() {
            super(1);
        }

        @Override
        public Unit invoke(LogoutCause it) {
            return Unit.INSTANCE;
        }
    }
}
