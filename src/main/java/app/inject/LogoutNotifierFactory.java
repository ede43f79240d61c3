/*
 * Dagger factory that supplies an ApiErrorMatcher, not a LogoutNotifier itself. On each get it
 * takes a LogoutNotifier from its provider and calls NetworkModule.provideLogoutNotifier, which
 * wraps it in LogoutOnUnauthorized. The static provideLogoutNotifier does the same for callers
 * holding both objects. ServiceModule.createService receives ApiErrorMatcher instances as a set,
 * so this matcher is one of possibly several.
 */
package app.inject;

import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated()
@java.lang.SuppressWarnings(value = {"nullness:initialization.fields.uninitialized", "nullness:initialization.fields.uninitialized.java"})
public final class LogoutNotifierFactory implements dagger.internal.Factory<app.api.ApiErrorMatcher> {
    private final app.inject.NetworkModule module;
    
    private final javax.inject.Provider<auth.session.LogoutNotifier> logoutNotifierProvider;
    
    public LogoutNotifierFactory(app.inject.NetworkModule module,
                                 javax.inject.Provider<auth.session.LogoutNotifier> logoutNotifierProvider) {
        this.module = module;
        this.logoutNotifierProvider = logoutNotifierProvider;
    }
    
    @java.lang.Override()
    public app.api.ApiErrorMatcher get() {
        // A null result from the module turns into a NullPointerException here instead of a null
        // matcher.
        return Preconditions.checkNotNullFromProvides(module.provideLogoutNotifier(logoutNotifierProvider.get()));
    }
    
    public static app.inject.LogoutNotifierFactory create(app.inject.NetworkModule module,
                                                          javax.inject.Provider<auth.session.LogoutNotifier> logoutNotifierProvider) {
        return new app.inject.LogoutNotifierFactory(module, logoutNotifierProvider);
    }
    
    public static app.api.ApiErrorMatcher provideLogoutNotifier(app.inject.NetworkModule instance,
                                                                auth.session.LogoutNotifier logoutNotifier) {
        return Preconditions.checkNotNullFromProvides(instance.provideLogoutNotifier(logoutNotifier));
    }
}
