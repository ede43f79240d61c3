/*
 * Dagger factory for the undecorated PassengerApiService. On each get it draws four values from
 * their providers in this order: the AuthHeaderProvider, the PassengerApi, the ErrorParser and the
 * set of ApiErrorMatcher instances. It passes them to ServiceModule.createService, which builds a
 * PassengerApiServiceImpl. DecoratedServiceFactory consumes this binding and wraps it. The static
 * provideService does the same with ready instances. Both paths reject a null result with a
 * NullPointerException from checkNotNullFromProvides.
 */
package app.inject;

import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated()
@java.lang.SuppressWarnings(value = {"nullness:initialization.fields.uninitialized", "nullness:initialization.fields.uninitialized.java"})
public final class ServiceFactory implements dagger.internal.Factory<app.api.PassengerApiService> {
    private final app.inject.ServiceModule module;
    
    private final javax.inject.Provider<userauth.AuthHeaderProvider> authHeaderProvider;
    
    private final javax.inject.Provider<app.api.PassengerApi> iokiApiProvider;
    
    private final javax.inject.Provider<app.inject.ErrorParser> errorParserProvider;
    
    // Despite the field name, it yields ApiErrorMatcher instances, for example the
    // LogoutOnUnauthorized matcher from NetworkModule.
    private final javax.inject.Provider<java.util.Set<app.api.ApiErrorMatcher>> interceptorsProvider;
    
    public ServiceFactory(app.inject.ServiceModule module,
                          javax.inject.Provider<userauth.AuthHeaderProvider> authHeaderProvider,
                          javax.inject.Provider<app.api.PassengerApi> iokiApiProvider,
                          javax.inject.Provider<app.inject.ErrorParser> errorParserProvider,
                          javax.inject.Provider<java.util.Set<app.api.ApiErrorMatcher>> interceptorsProvider) {
        this.module = module;
        this.authHeaderProvider = authHeaderProvider;
        this.iokiApiProvider = iokiApiProvider;
        this.errorParserProvider = errorParserProvider;
        this.interceptorsProvider = interceptorsProvider;
    }
    
    @java.lang.Override()
    public app.api.PassengerApiService get() {
        // The parameter order here matches createService, which reorders them when constructing
        // PassengerApiServiceImpl.
        return Preconditions.checkNotNullFromProvides(module.createService(authHeaderProvider.get(), iokiApiProvider.get(), errorParserProvider.get(), interceptorsProvider.get()));
    }
    
    public static app.inject.ServiceFactory create(
            app.inject.ServiceModule module,
            javax.inject.Provider<userauth.AuthHeaderProvider> authHeaderProvider,
            javax.inject.Provider<app.api.PassengerApi> iokiApiProvider,
            javax.inject.Provider<app.inject.ErrorParser> errorParserProvider,
            javax.inject.Provider<java.util.Set<app.api.ApiErrorMatcher>> interceptorsProvider) {
        return new app.inject.ServiceFactory(module, authHeaderProvider, iokiApiProvider, errorParserProvider, interceptorsProvider);
    }
    
    public static app.api.PassengerApiService provideService(app.inject.ServiceModule instance,
                                                             userauth.AuthHeaderProvider authHeaderProvider,
                                                             app.api.PassengerApi iokiApi,
                                                             app.inject.ErrorParser errorParser,
                                                             java.util.Set<app.api.ApiErrorMatcher> interceptors) {
        return Preconditions.checkNotNullFromProvides(instance.createService(authHeaderProvider, iokiApi, errorParser, interceptors));
    }
}
