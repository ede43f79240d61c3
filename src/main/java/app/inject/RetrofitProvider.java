/*
 * Dagger factory for Retrofit. On each get it pulls an OkHttpClient, a base URL string and a
 * MoshiConverterFactory from their providers, in that order. It passes them to
 * RetrofitModule.createRetrofit. The base URL comes from BaseUrlFactory, the converter from
 * MoshiConverterFactoryProvider and the client from OkHttpClientFactory. Unless those bindings are
 * scoped, each get assembles a whole new client chain. The static provideRetrofit does the same
 * with ready instances. Both paths reject a null result with a NullPointerException.
 */
package app.inject;

import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated()
@java.lang.SuppressWarnings(value = {"nullness:initialization.fields.uninitialized", "nullness:initialization.fields.uninitialized.java"})
public final class RetrofitProvider implements dagger.internal.Factory<retrofit2.Retrofit> {
    private final app.inject.RetrofitModule module;
    
    private final javax.inject.Provider<okhttp3.OkHttpClient> okHttpClientProvider;
    
    private final javax.inject.Provider<java.lang.String> baseUrlProvider;
    
    private final javax.inject.Provider<retrofit2.converter.moshi.MoshiConverterFactory> moshiConverterFactoryProvider;
    
    public RetrofitProvider(app.inject.RetrofitModule module,
                            javax.inject.Provider<okhttp3.OkHttpClient> okHttpClientProvider,
                            javax.inject.Provider<java.lang.String> baseUrlProvider,
                            javax.inject.Provider<retrofit2.converter.moshi.MoshiConverterFactory> moshiConverterFactoryProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.baseUrlProvider = baseUrlProvider;
        this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
    }
    
    @java.lang.Override()
    public retrofit2.Retrofit get() {
        // Retrofit validates the base URL during build, so a malformed URL from ClientConfig
        // surfaces as an exception from this get.
        return Preconditions.checkNotNullFromProvides(module.createRetrofit(okHttpClientProvider.get(), baseUrlProvider.get(), moshiConverterFactoryProvider.get()));
    }
    
    public static app.inject.RetrofitProvider create(
            app.inject.RetrofitModule module,
            javax.inject.Provider<okhttp3.OkHttpClient> okHttpClientProvider,
            javax.inject.Provider<java.lang.String> baseUrlProvider,
            javax.inject.Provider<retrofit2.converter.moshi.MoshiConverterFactory> moshiConverterFactoryProvider) {
        return new app.inject.RetrofitProvider(module, okHttpClientProvider, baseUrlProvider, moshiConverterFactoryProvider);
    }
    
    public static retrofit2.Retrofit provideRetrofit(
            app.inject.RetrofitModule instance,
            okhttp3.OkHttpClient okHttpClient,
            java.lang.String baseUrl,
            retrofit2.converter.moshi.MoshiConverterFactory moshiConverterFactory) {
        return Preconditions.checkNotNullFromProvides(instance.createRetrofit(okHttpClient, baseUrl, moshiConverterFactory));
    }
}
