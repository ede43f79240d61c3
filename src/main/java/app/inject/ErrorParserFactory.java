/*
 * Dagger factory for ErrorParser. On each get it takes a Retrofit from its provider and calls
 * NetworkModule.provideErrorParser, which builds a new ApiErrorParser around it. The static
 * provideErrorParser does the same for callers that already hold both objects. In both paths a
 * null from the module is rejected with a NullPointerException by checkNotNullFromProvides.
 */
package app.inject;

import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated()
@java.lang.SuppressWarnings(value = {"nullness:initialization.fields.uninitialized", "nullness:initialization.fields.uninitialized.java"})
public final class ErrorParserFactory implements dagger.internal.Factory<app.inject.ErrorParser> {
    private final app.inject.NetworkModule module;
    
    private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;
    
    public ErrorParserFactory(app.inject.NetworkModule module,
                              javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }
    
    @java.lang.Override()
    public app.inject.ErrorParser get() {
        return Preconditions.checkNotNullFromProvides(module.provideErrorParser(retrofitProvider.get()));
    }
    
    public static app.inject.ErrorParserFactory create(app.inject.NetworkModule module,
                                                       javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
        return new app.inject.ErrorParserFactory(module, retrofitProvider);
    }
    
    public static app.inject.ErrorParser provideErrorParser(app.inject.NetworkModule instance,
                                                            retrofit2.Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideErrorParser(retrofit));
    }
}
