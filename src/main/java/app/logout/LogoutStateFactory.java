/*
 * Dagger factory that exposes a LogoutCauseRelay under its LogoutListener type, mirroring the
 * presenter factory so both bindings can resolve to one relay.
 */
package app.logout;

import auth.session.LogoutListener;

import app.ui.main.LogoutCauseRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogoutStateFactory implements Factory<LogoutListener> {
    private final LogoutModule module;
    private final Provider<LogoutCauseRelay> logoutListenerProvider;

    public LogoutStateFactory(LogoutModule module, Provider<LogoutCauseRelay> logoutListenerProvider) {
        this.module = module;
        this.logoutListenerProvider = logoutListenerProvider;
    }

    public static LogoutStateFactory create(LogoutModule module, Provider<LogoutCauseRelay> logoutListenerProvider) {
        return new LogoutStateFactory(module, logoutListenerProvider);
    }

    public static LogoutListener provideLogoutState(LogoutModule module, LogoutCauseRelay logoutListener) {
        return Preconditions.checkNotNullFromProvides(module.provideLogoutState(logoutListener));
    }

    @Override
    public LogoutListener get() {
        // Fetches the relay from the provider on each call and routes it through
        // provideLogoutState, which throws if the module returns null.
        return provideLogoutState(module, logoutListenerProvider.get());
    }
}
