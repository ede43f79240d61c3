/*
 * Factory that exposes the AuthorizationLogoutListener under the general LogoutListener type; the
 * module returns the same object it receives.
 */
package userauth;

import auth.session.LogoutListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LogoutListenerFactory implements Factory<LogoutListener> {
    private final UserAuthModule module;

    private final Provider<AuthorizationLogoutListener> authLogoutListenerProvider;

    public LogoutListenerFactory(UserAuthModule userAuthModule, Provider<AuthorizationLogoutListener> provider) {
        this.module = userAuthModule;
        this.authLogoutListenerProvider = provider;
    }

    public static LogoutListenerFactory create(UserAuthModule userAuthModule, Provider<AuthorizationLogoutListener> provider) {
        return new LogoutListenerFactory(userAuthModule, provider);
    }

    /**
     * checkNotNullFromProvides fails if the module yields null instead of the listener.
     */
    public static LogoutListener proxyProvideLogoutListener(UserAuthModule userAuthModule, AuthorizationLogoutListener authorizationLogoutListener) {
        return (LogoutListener) Preconditions.checkNotNullFromProvides(userAuthModule.provideLogoutListener(authorizationLogoutListener));
    }

    /**
     * Whether the same listener comes back on each call depends on the provider; this factory adds
     * no caching.
     */
    @Override
    public LogoutListener get() {
        return proxyProvideLogoutListener(module, authLogoutListenerProvider.get());
    }
}
