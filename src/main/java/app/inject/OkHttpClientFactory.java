/*
 * Dagger factory for the shared OkHttpClient. On each get it draws five values from its providers
 * in this order: the client header, the locale, the interceptor set and the Android Context. It
 * then hands them to HttpClientFactory.createClient through the static createClient. That static
 * method also serves callers that already hold the values. It rejects a null client with a
 * NullPointerException from checkNotNullFromProvides. Because ClientInfoFactory builds a new
 * header per call, each get of this factory receives its own request id unless that binding is
 * scoped.
 */
package app.inject;

import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated()
@java.lang.SuppressWarnings(value = {"nullness:initialization.fields.uninitialized", "nullness:initialization.fields.uninitialized.java"})
public final class OkHttpClientFactory implements dagger.internal.Factory<okhttp3.OkHttpClient> {
    private final app.inject.HttpClientFactory module;

    private final javax.inject.Provider<app.api.ClientHeader> clientInfoProvider;

    private final javax.inject.Provider<java.util.Locale> localeProvider;

    // The interceptor set handed to createClient; InterceptorsKt.addInterceptors adds elements in
    // set iteration order.
    private final javax.inject.Provider<java.util.Set<okhttp3.Interceptor>> interceptorsProvider;

    private final javax.inject.Provider<android.content.Context> contextProvider;

    public OkHttpClientFactory(app.inject.HttpClientFactory module,
                               javax.inject.Provider<app.api.ClientHeader> clientInfoProvider,
                               javax.inject.Provider<java.util.Locale> localeProvider,
                               javax.inject.Provider<java.util.Set<okhttp3.Interceptor>> interceptorsProvider,
                               javax.inject.Provider<android.content.Context> contextProvider) {
        this.module = module;
        this.clientInfoProvider = clientInfoProvider;
        this.localeProvider = localeProvider;
        this.interceptorsProvider = interceptorsProvider;
        this.contextProvider = contextProvider;
    }

    public static app.inject.OkHttpClientFactory create(
            app.inject.HttpClientFactory module,
            javax.inject.Provider<app.api.ClientHeader> clientInfoProvider,
            javax.inject.Provider<java.util.Locale> localeProvider,
            javax.inject.Provider<java.util.Set<okhttp3.Interceptor>> interceptorsProvider,
            javax.inject.Provider<android.content.Context> contextProvider) {
        return new app.inject.OkHttpClientFactory(module, clientInfoProvider, localeProvider, interceptorsProvider, contextProvider);
    }

    public static okhttp3.OkHttpClient createClient(app.inject.HttpClientFactory instance,
                                                    app.api.ClientHeader clientInfo,
                                                    java.util.Locale locale,
                                                    java.util.Set<okhttp3.Interceptor> interceptors,
                                                    android.content.Context context) {
        return Preconditions.checkNotNullFromProvides(instance.createClient(clientInfo, locale, interceptors, context));
    }

    @java.lang.Override()
    public okhttp3.OkHttpClient get() {
        // Providers are invoked left to right as written, so the header is created before the
        // locale and context are resolved.
        return createClient(module, clientInfoProvider.get(), localeProvider.get(), interceptorsProvider.get(), contextProvider.get());
    }
}
