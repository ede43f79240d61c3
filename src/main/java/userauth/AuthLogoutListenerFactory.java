/*
 * Factory that builds an AuthorizationLogoutListener from the repository given by its provider,
 * through UserAuthModule.provideAuthLogoutListener.
 */
package userauth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthLogoutListenerFactory implements Factory<AuthorizationLogoutListener> {
    private final UserAuthModule module;

    private final Provider<UserAuthRepository> repositoryProvider;

    public AuthLogoutListenerFactory(UserAuthModule userAuthModule, Provider<UserAuthRepository> provider) {
        this.module = userAuthModule;
        this.repositoryProvider = provider;
    }

    public static AuthLogoutListenerFactory create(UserAuthModule userAuthModule, Provider<UserAuthRepository> provider) {
        return new AuthLogoutListenerFactory(userAuthModule, provider);
    }

    /**
     * Calls the module directly; a null result from the module is rejected by
     * checkNotNullFromProvides.
     */
    public static AuthorizationLogoutListener proxyProvideAuthLogoutListener(UserAuthModule userAuthModule, UserAuthRepository userAuthRepository) {
        return (AuthorizationLogoutListener) Preconditions.checkNotNullFromProvides(userAuthModule.provideAuthLogoutListener(userAuthRepository));
    }

    /**
     * Each call fetches the repository from the provider and gets a fresh listener from the
     * module, which wraps that repository.
     */
    @Override
    public AuthorizationLogoutListener get() {
        return proxyProvideAuthLogoutListener(module, repositoryProvider.get());
    }
}
