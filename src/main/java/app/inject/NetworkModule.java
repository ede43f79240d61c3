/*
 * Dagger module with three bindings built from Retrofit or a LogoutNotifier: the error parser, the
 * Retrofit-backed PassengerApi and the logout error matcher.
 */
package app.inject;

import app.api.ApiErrorMatcher;
import app.api.PassengerApi;
import auth.session.LogoutNotifier;
import app.logout2.LogoutOnUnauthorized;

@dagger.Module
public final class NetworkModule {

    @dagger.Provides
    public final app.inject.ErrorParser provideErrorParser(@org.jetbrains.annotations.NotNull()
    retrofit2.Retrofit retrofit) {
        // Each call creates a new parser, which looks up its body converter from this Retrofit
        // once.
        return new ApiErrorParser(retrofit);
    }

    @dagger.Provides
    public final PassengerApi providePassengerApi(@org.jetbrains.annotations.NotNull()
    retrofit2.Retrofit retrofit) {
        // Retrofit builds a dynamic implementation of the interface whose calls use this
        // Retrofit's client, base URL and adapters.
        return retrofit.create(PassengerApi.class);
    }

    @dagger.Provides
    public final ApiErrorMatcher provideLogoutNotifier(@org.jetbrains.annotations.NotNull()
    LogoutNotifier logoutNotifier) {
        return new LogoutOnUnauthorized(logoutNotifier);
    }
    
    public NetworkModule() {
        super();
    }
}
