/*
 * Dagger factory that supplies a LogoutCauseRelay from LogoutModule. get delegates to the static
 * provide method, which throws if the module returns null.
 */
package app.logout;

import app.ui.main.LogoutCauseRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogoutListenerFactory implements Factory<LogoutCauseRelay> {
    private final LogoutModule module;

    public LogoutListenerFactory(LogoutModule module) {
        this.module = module;
    }

    public static LogoutListenerFactory create(LogoutModule module) {
        return new LogoutListenerFactory(module);
    }

    public static LogoutCauseRelay provideLogoutListener(LogoutModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideLogoutListener());
    }

    @Override
    public LogoutCauseRelay get() {
        return provideLogoutListener(module);
    }
}
