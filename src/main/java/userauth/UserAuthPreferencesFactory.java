/*
 * Factory that opens the encrypted user auth preferences for the Context given by its provider,
 * through UserAuthModule.
 */
package userauth;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserAuthPreferencesFactory implements Factory<SharedPreferences> {
    private final Provider<Context> contextProvider;
    private final UserAuthModule module;

    public UserAuthPreferencesFactory(UserAuthModule userAuthModule, Provider<Context> provider) {
        this.module = userAuthModule;
        this.contextProvider = provider;
    }

    public static UserAuthPreferencesFactory create(UserAuthModule userAuthModule, Provider<Context> provider) {
        return new UserAuthPreferencesFactory(userAuthModule, provider);
    }

    /**
     * Delegates to createUserAuthPreferences via the module and rejects a null result.
     */
    public static SharedPreferences proxyProvideUserAuthPreferences(UserAuthModule userAuthModule, Context context) {
        return (SharedPreferences) Preconditions.checkNotNullFromProvides(userAuthModule.provideUserAuthPreferences(context));
    }

    /**
     * Each call resolves the Context and opens the preferences again; no instance is kept here.
     */
    @Override
    public SharedPreferences get() {
        return proxyProvideUserAuthPreferences(module, contextProvider.get());
    }
}
