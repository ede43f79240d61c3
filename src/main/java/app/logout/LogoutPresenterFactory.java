/*
 * Dagger factory that exposes a LogoutCauseRelay under its LoginScreenTrigger type. get pulls the
 * relay from the injected provider, passes it to LogoutModule.provideLogoutPresenter, and throws
 * if the result is null.
 */
package app.logout;

import app.ui.main.LoginScreenTrigger;
import app.ui.main.LogoutCauseRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogoutPresenterFactory implements Factory<LoginScreenTrigger> {
    private final LogoutModule module;
    private final Provider<LogoutCauseRelay> logoutListenerProvider;

    public LogoutPresenterFactory(LogoutModule module, Provider<LogoutCauseRelay> logoutListenerProvider) {
        this.module = module;
        this.logoutListenerProvider = logoutListenerProvider;
    }

    public static LogoutPresenterFactory create(LogoutModule module, Provider<LogoutCauseRelay> logoutListenerProvider) {
        return new LogoutPresenterFactory(module, logoutListenerProvider);
    }

    public static LoginScreenTrigger provideLogoutPresenter(LogoutModule module, LogoutCauseRelay logoutListener) {
        return Preconditions.checkNotNullFromProvides(module.provideLogoutPresenter(logoutListener));
    }

    @Override
    public LoginScreenTrigger get() {
        // The provider is queried on every get, so two triggers share a relay only if that
        // provider returns the same object each time.
        return provideLogoutPresenter(module, logoutListenerProvider.get());
    }
}
