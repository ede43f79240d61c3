/*
 * Dagger module that wires the user auth graph: a SharedPreferences file from
 * createUserAuthPreferences feeds PreferenceUserAuthStore, which backs UserAuthRepositoryImpl, and
 * that repository feeds the Bearer header provider and the logout listener. Building the store
 * first runs SharedPreferencesMigration, so credentials in the common preferences are moved before
 * the store reads them.
 */
package userauth;

import android.content.Context;
import android.content.SharedPreferences;
import app.preferences.PreferenceExtensionsKt;
import auth.session.LogoutListener;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;

public final class UserAuthModule {
    public final AuthHeaderProvider provideAuthHeaderProvider(UserAuthRepository userAuthRepository) {
        Intrinsics.checkNotNullParameter(userAuthRepository, "userAuthRepository");
        return new BearerAuthHeaderProvider(userAuthRepository);
    }

    public final Interceptor provideAuthorizationInterceptor() {
        return new AuthorizationInterceptor();
    }

    public final AuthorizationLogoutListener provideAuthLogoutListener(UserAuthRepository userAuthRepository) {
        Intrinsics.checkNotNullParameter(userAuthRepository, "userAuthRepository");
        return new AuthorizationLogoutListener(userAuthRepository);
    }

    public final UserAuthRepositoryImpl provideUserAuthRepositoryImpl(UserAuthStore userAuthStore) {
        Intrinsics.checkNotNullParameter(userAuthStore, "persistence");
        return new UserAuthRepositoryImpl(userAuthStore);
    }

    /**
     * Binds the concrete listener to the LogoutListener type without wrapping it.
     */
    public final LogoutListener provideLogoutListener(AuthorizationLogoutListener authorizationLogoutListener) {
        Intrinsics.checkNotNullParameter(authorizationLogoutListener, "authorizationLogoutListener");
        return authorizationLogoutListener;
    }

    /**
     * The migrated flag defaults to false and lives in the user auth preferences; the same two
     * keys are used on both sides, so only the file differs.
     */
    public final SharedPreferencesMigration provideSharedPreferencesMigration(SharedPreferences sharedPreferences, SharedPreferences sharedPreferences2) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "commonPreferences");
        Intrinsics.checkNotNullParameter(sharedPreferences2, "userAuthPreferences");
        return new SharedPreferencesMigration(PreferenceExtensionsKt.booleanPreference(sharedPreferences2, "UserAuth.migrated", false), PreferenceExtensionsKt.stringPreference(sharedPreferences, "UserAuth.accessToken"), PreferenceExtensionsKt.stringPreference(sharedPreferences, "UserAuth.userId"), PreferenceExtensionsKt.stringPreference(sharedPreferences2, "UserAuth.accessToken"), PreferenceExtensionsKt.stringPreference(sharedPreferences2, "UserAuth.userId"));
    }

    public final UserAuthStore provideUserAuthPersistence(SharedPreferences sharedPreferences, SharedPreferencesMigration sharedPreferencesMigration) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "userAuthPreferences");
        Intrinsics.checkNotNullParameter(sharedPreferencesMigration, "sharedPreferencesMigration");
        // Runs before the store is made so its first read already sees migrated values; after the
        // first run this is only a flag check.
        sharedPreferencesMigration.migrate();
        return new PreferenceUserAuthStore(PreferenceExtensionsKt.stringPreference(sharedPreferences, "UserAuth.accessToken"), PreferenceExtensionsKt.stringPreference(sharedPreferences, "UserAuth.userId"));
    }

    /**
     * Binds the implementation to its interface by returning it unchanged.
     */
    public final UserAuthRepository provideUserAuthRepository(UserAuthRepositoryImpl userAuthRepositoryImpl) {
        Intrinsics.checkNotNullParameter(userAuthRepositoryImpl, "userAuthRepo");
        return userAuthRepositoryImpl;
    }

    public final SharedPreferences provideUserAuthPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return UserAuthPreferencesKt.createUserAuthPreferences(context);
    }
}
