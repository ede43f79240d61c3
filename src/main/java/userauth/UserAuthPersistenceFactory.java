/*
 * Factory that yields the UserAuthStore; because the module migrates before building the store,
 * each get() also runs SharedPreferencesMigration.migrate().
 */
package userauth;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserAuthPersistenceFactory implements Factory<UserAuthStore> {
    private final UserAuthModule module;

    /**
     * Supplies the migration object whose migrate() call precedes store creation.
     */
    private final Provider<SharedPreferencesMigration> migrationProvider;

    private final Provider<SharedPreferences> userAuthPreferencesProvider;

    public UserAuthPersistenceFactory(UserAuthModule userAuthModule, Provider<SharedPreferences> provider, Provider<SharedPreferencesMigration> provider2) {
        this.module = userAuthModule;
        this.userAuthPreferencesProvider = provider;
        this.migrationProvider = provider2;
    }

    public static UserAuthPersistenceFactory create(UserAuthModule userAuthModule, Provider<SharedPreferences> provider, Provider<SharedPreferencesMigration> provider2) {
        return new UserAuthPersistenceFactory(userAuthModule, provider, provider2);
    }

    /**
     * The module call does the migration and builds a PreferenceUserAuthStore on the user auth
     * keys; null results are rejected.
     */
    public static UserAuthStore proxyProvideUserAuthPersistence(UserAuthModule userAuthModule, SharedPreferences sharedPreferences, SharedPreferencesMigration sharedPreferencesMigration) {
        return (UserAuthStore) Preconditions.checkNotNullFromProvides(userAuthModule.provideUserAuthPersistence(sharedPreferences, sharedPreferencesMigration));
    }

    /**
     * The preferences are fetched before the migration, following the argument order of the proxy.
     */
    @Override
    public UserAuthStore get() {
        return proxyProvideUserAuthPersistence(module, userAuthPreferencesProvider.get(), migrationProvider.get());
    }
}
