/*
 * Factory that builds a SharedPreferencesMigration from two SharedPreferences, common first and
 * user auth second, via UserAuthModule.
 */
package userauth;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SharedPreferencesMigrationFactory implements Factory<SharedPreferencesMigration> {
    /**
     * Source of the preferences the credentials are moved out of.
     */
    private final Provider<SharedPreferences> commonPreferencesProvider;
    private final UserAuthModule module;

    /**
     * Source of the preferences the credentials are moved into, which also hold the migrated flag.
     */
    private final Provider<SharedPreferences> userAuthPreferencesProvider;

    public SharedPreferencesMigrationFactory(UserAuthModule userAuthModule, Provider<SharedPreferences> provider, Provider<SharedPreferences> provider2) {
        this.module = userAuthModule;
        this.commonPreferencesProvider = provider;
        this.userAuthPreferencesProvider = provider2;
    }

    public static SharedPreferencesMigrationFactory create(UserAuthModule userAuthModule, Provider<SharedPreferences> provider, Provider<SharedPreferences> provider2) {
        return new SharedPreferencesMigrationFactory(userAuthModule, provider, provider2);
    }

    /**
     * Argument order matters: swapping the two preferences would copy in the opposite direction.
     * Null from the module is rejected.
     */
    public static SharedPreferencesMigration proxyProvideSharedPreferencesMigration(UserAuthModule userAuthModule, SharedPreferences sharedPreferences, SharedPreferences sharedPreferences2) {
        return (SharedPreferencesMigration) Preconditions.checkNotNullFromProvides(userAuthModule.provideSharedPreferencesMigration(sharedPreferences, sharedPreferences2));
    }

    /**
     * Both providers are queried on each call, and a new migration object is built each time.
     */
    @Override
    public SharedPreferencesMigration get() {
        return proxyProvideSharedPreferencesMigration(module, commonPreferencesProvider.get(), userAuthPreferencesProvider.get());
    }
}
