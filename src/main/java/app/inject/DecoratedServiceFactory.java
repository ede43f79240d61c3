/*
 * Dagger factory for the PassengerApiService that ServiceModule wraps in decorators. On each get
 * it pulls the base service, then the set of ApiServiceWrapper instances, from their providers. It
 * hands both to ServiceModule.provideDecoratedService, which applies the wrappers one after
 * another in the set's iteration order. The static create builds the factory from the providers,
 * and provideDecoratedService does the same call with ready instances. Both null-check the
 * module's result.
 */
package app.inject;

import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated()
@java.lang.SuppressWarnings(value = {"nullness:initialization.fields.uninitialized", "nullness:initialization.fields.uninitialized.java"})
public final class DecoratedServiceFactory implements dagger.internal.Factory<app.api.PassengerApiService> {
    private final app.inject.ServiceModule module;
    
    // Supplies the undecorated service; in the module this is the createService binding that
    // ServiceFactory backs.
    private final javax.inject.Provider<app.api.PassengerApiService> serviceProvider;
    
    // Each element wraps the service in turn, so the last one iterated becomes the outermost
    // layer.
    private final javax.inject.Provider<java.util.Set<app.api2.ApiServiceWrapper>> decoratorFactoriesProvider;
    
    public DecoratedServiceFactory(app.inject.ServiceModule module,
                                   javax.inject.Provider<app.api.PassengerApiService> serviceProvider,
                                   javax.inject.Provider<java.util.Set<app.api2.ApiServiceWrapper>> decoratorFactoriesProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
        this.decoratorFactoriesProvider = decoratorFactoriesProvider;
    }
    
    @java.lang.Override()
    public app.api.PassengerApiService get() {
        // Both providers are queried afresh on each get, so decorators and base service are only
        // shared if their bindings are scoped.
        return Preconditions.checkNotNullFromProvides(module.provideDecoratedService(serviceProvider.get(), decoratorFactoriesProvider.get()));
    }
    
    public static app.inject.DecoratedServiceFactory create(app.inject.ServiceModule module,
                                                            javax.inject.Provider<app.api.PassengerApiService> serviceProvider,
                                                            javax.inject.Provider<java.util.Set<app.api2.ApiServiceWrapper>> decoratorFactoriesProvider) {
        return new app.inject.DecoratedServiceFactory(module, serviceProvider, decoratorFactoriesProvider);
    }
    
    public static app.api.PassengerApiService provideDecoratedService(app.inject.ServiceModule instance,
                                                                      app.api.PassengerApiService service,
                                                                      java.util.Set<app.api2.ApiServiceWrapper> decoratorFactories) {
        return Preconditions.checkNotNullFromProvides(instance.provideDecoratedService(service, decoratorFactories));
    }
}
