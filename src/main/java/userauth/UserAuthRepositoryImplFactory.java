/*
 * Factory that builds a UserAuthRepositoryImpl from the UserAuthStore given by its provider, via
 * UserAuthModule.
 */
package userauth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserAuthRepositoryImplFactory implements Factory<UserAuthRepositoryImpl> {
    private final UserAuthModule module;

    private final Provider<UserAuthStore> persistenceProvider;

    public UserAuthRepositoryImplFactory(UserAuthModule userAuthModule, Provider<UserAuthStore> provider) {
        this.module = userAuthModule;
        this.persistenceProvider = provider;
    }

    public static UserAuthRepositoryImplFactory create(UserAuthModule userAuthModule, Provider<UserAuthStore> provider) {
        return new UserAuthRepositoryImplFactory(userAuthModule, provider);
    }

    /**
     * Null from the module is rejected; constructing the impl reads the store once to seed its
     * stream.
     */
    public static UserAuthRepositoryImpl proxyProvideUserAuthRepositoryImpl(UserAuthModule userAuthModule, UserAuthStore userAuthStore) {
        return (UserAuthRepositoryImpl) Preconditions.checkNotNullFromProvides(userAuthModule.provideUserAuthRepositoryImpl(userAuthStore));
    }

    /**
     * Each call makes a new repository with its own subject, so instances from separate calls do
     * not share state.
     */
    @Override
    public UserAuthRepositoryImpl get() {
        return proxyProvideUserAuthRepositoryImpl(module, persistenceProvider.get());
    }
}
