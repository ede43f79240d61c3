/*
 * Factory that hands out the UserAuthRepositoryImpl under the UserAuthRepository interface, using
 * the module's pass-through binding.
 */
package userauth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserAuthRepositoryFactory implements Factory<UserAuthRepository> {
    private final Provider<UserAuthRepositoryImpl> implProvider;
    private final UserAuthModule module;

    public UserAuthRepositoryFactory(UserAuthModule userAuthModule, Provider<UserAuthRepositoryImpl> provider) {
        this.module = userAuthModule;
        this.implProvider = provider;
    }

    public static UserAuthRepositoryFactory create(UserAuthModule userAuthModule, Provider<UserAuthRepositoryImpl> provider) {
        return new UserAuthRepositoryFactory(userAuthModule, provider);
    }

    /**
     * Returns the given implementation unchanged, after checkNotNullFromProvides rules out null.
     */
    public static UserAuthRepository proxyProvideUserAuthRepository(UserAuthModule userAuthModule, UserAuthRepositoryImpl userAuthRepositoryImpl) {
        return (UserAuthRepository) Preconditions.checkNotNullFromProvides(userAuthModule.provideUserAuthRepository(userAuthRepositoryImpl));
    }

    /**
     * Resolves the implementation from its provider on every call; whether that is one shared
     * instance is up to the provider.
     */
    @Override
    public UserAuthRepository get() {
        return proxyProvideUserAuthRepository(module, implProvider.get());
    }
}
