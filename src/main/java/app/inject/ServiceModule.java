/*
 * Dagger module that builds the base PassengerApiService and a "decorated" variant that layers
 * ApiServiceWrapper instances around it.
 */
package app.inject;

import app.api.ApiErrorMatcher;
import app.api.PassengerApi;
import app.api.PassengerApiService;
import app.api.PassengerApiServiceImpl;
import app.api2.ApiServiceWrapper;
import userauth.AuthHeaderProvider;

import java.util.Set;

@dagger.Module
public final class ServiceModule {
    
    @dagger.Provides()
    public final PassengerApiService createService(@org.jetbrains.annotations.NotNull()
    AuthHeaderProvider authHeaderProvider, @org.jetbrains.annotations.NotNull()
    PassengerApi iokiApi, @org.jetbrains.annotations.NotNull()
    app.inject.ErrorParser errorParser, @org.jetbrains.annotations.NotNull()
    Set<ApiErrorMatcher> interceptors) {
        // The implementation's constructor takes the API first and the auth header provider third,
        // unlike this method's parameter order.
        return new PassengerApiServiceImpl(iokiApi, errorParser, authHeaderProvider, interceptors);
    }
    
    @dagger.Provides()
    @javax.inject.Named(value = "decorated")
    public final PassengerApiService provideDecoratedService(@org.jetbrains.annotations.NotNull()
    PassengerApiService service, @org.jetbrains.annotations.NotNull()
    Set<ApiServiceWrapper> decoratorFactories) {
        // Each wrapper receives the result of the previous one; with wrappers A then B, the result
        // is B wrapping A wrapping the base service. An empty set returns the service unchanged.
        for (ApiServiceWrapper decoratorFactory : decoratorFactories) {
            service = decoratorFactory.wrap(service);
        }
        return service;
    }
    
    public ServiceModule() {
        super();
    }
}
