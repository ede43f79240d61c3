/*
 * Dagger factory for the Retrofit MoshiConverterFactory. On each get it pulls a Moshi from its
 * provider and passes it to RetrofitModule.createMoshiConverterFactory. The result decodes JSON
 * with that Moshi's adapters, and RetrofitProvider feeds it into the Retrofit builder. The static
 * provideMoshiConverterFactory runs the same call with instances already in hand. Both paths
 * reject a null result with a NullPointerException from checkNotNullFromProvides.
 */
package app.inject;

import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated()
@java.lang.SuppressWarnings(value = {"nullness:initialization.fields.uninitialized", "nullness:initialization.fields.uninitialized.java"})
public final class MoshiConverterFactoryProvider implements dagger.internal.Factory<retrofit2.converter.moshi.MoshiConverterFactory> {
    private final app.inject.RetrofitModule module;
    
    private final javax.inject.Provider<com.squareup.moshi.Moshi> moshiProvider;
    
    public MoshiConverterFactoryProvider(app.inject.RetrofitModule module,
                                         javax.inject.Provider<com.squareup.moshi.Moshi> moshiProvider) {
        this.module = module;
        this.moshiProvider = moshiProvider;
    }
    
    @java.lang.Override()
    public retrofit2.converter.moshi.MoshiConverterFactory get() {
        return Preconditions.checkNotNullFromProvides(module.createMoshiConverterFactory(moshiProvider.get()));
    }
    
    public static app.inject.MoshiConverterFactoryProvider create(app.inject.RetrofitModule module,
                                                                  javax.inject.Provider<com.squareup.moshi.Moshi> moshiProvider) {
        return new app.inject.MoshiConverterFactoryProvider(module, moshiProvider);
    }
    
    public static retrofit2.converter.moshi.MoshiConverterFactory provideMoshiConverterFactory(app.inject.RetrofitModule instance,
                                                                                               com.squareup.moshi.Moshi moshi) {
        return Preconditions.checkNotNullFromProvides(instance.createMoshiConverterFactory(moshi));
    }
}
