/*
 * Dagger-style factory that builds an AuthHeaderProvider by passing the repository from its
 * provider to UserAuthModule.provideAuthHeaderProvider.
 */
package userauth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthHeaderProviderFactory implements Factory<AuthHeaderProvider> {
    private final UserAuthModule module;

    private final Provider<UserAuthRepository> repositoryProvider;

    public AuthHeaderProviderFactory(UserAuthModule userAuthModule, Provider<UserAuthRepository> provider) {
        this.module = userAuthModule;
        this.repositoryProvider = provider;
    }

    public static AuthHeaderProviderFactory create(UserAuthModule userAuthModule, Provider<UserAuthRepository> provider) {
        return new AuthHeaderProviderFactory(userAuthModule, provider);
    }

    /**
     * Static path for callers that already hold both values;
     * Preconditions.checkNotNullFromProvides throws if the module returns null.
     */
    public static AuthHeaderProvider proxyProvideAuthHeaderProvider(UserAuthModule userAuthModule, UserAuthRepository userAuthRepository) {
        return (AuthHeaderProvider) Preconditions.checkNotNullFromProvides(userAuthModule.provideAuthHeaderProvider(userAuthRepository));
    }

    /**
     * The repository provider is resolved on each call, and the module creates a new
     * BearerAuthHeaderProvider each time.
     */
    @Override
    public AuthHeaderProvider get() {
        return proxyProvideAuthHeaderProvider(module, repositoryProvider.get());
    }
}
