/*
 * Dagger factory for LogoutHandler. get asks the provider for a LogoutNotifier on each call and
 * wraps it in a new handler. The static newInstance builds a handler from a notifier it is given.
 */
package app.session2;

import auth.session.LogoutNotifier;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LogoutHandlerFactory implements Factory<LogoutHandler> {
    private final Provider<LogoutNotifier> provider;

    public LogoutHandlerFactory(Provider<LogoutNotifier> provider) {
        this.provider = provider;
    }

    public static LogoutHandlerFactory create(Provider<LogoutNotifier> provider) {
        return new LogoutHandlerFactory(provider);
    }

    public static LogoutHandler newInstance(LogoutNotifier logoutNotifier) {
        return new LogoutHandler(logoutNotifier);
    }

    @Override
    public LogoutHandler get() {
        return newInstance(provider.get());
    }
}
