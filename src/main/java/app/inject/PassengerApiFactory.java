/*
 * Dagger factory for PassengerApi. On each get it takes a Retrofit from its provider and calls
 * NetworkModule.providePassengerApi, which lets Retrofit create the interface implementation. The
 * static providePassengerApi does the same with a Retrofit already in hand. A null result from
 * either path becomes a NullPointerException through checkNotNullFromProvides.
 */
package app.inject;

import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated()
@java.lang.SuppressWarnings(value = {"nullness:initialization.fields.uninitialized", "nullness:initialization.fields.uninitialized.java"})
public final class PassengerApiFactory implements dagger.internal.Factory<app.api.PassengerApi> {
    private final app.inject.NetworkModule module;
    
    private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;
    
    public PassengerApiFactory(app.inject.NetworkModule module,
                               javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }
    
    @java.lang.Override()
    public app.api.PassengerApi get() {
        return Preconditions.checkNotNullFromProvides(module.providePassengerApi(retrofitProvider.get()));
    }
    
    public static app.inject.PassengerApiFactory create(app.inject.NetworkModule module,
                                                        javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
        return new app.inject.PassengerApiFactory(module, retrofitProvider);
    }
    
    public static app.api.PassengerApi providePassengerApi(app.inject.NetworkModule instance,
                                                           retrofit2.Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.providePassengerApi(retrofit));
    }
}
