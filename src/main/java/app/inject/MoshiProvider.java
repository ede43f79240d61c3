/*
 * Dagger factory for Moshi that calls RetrofitModule.createMoshi on each get, so unscoped use
 * builds a new Moshi with the full adapter list every time. A null result is rejected with a
 * NullPointerException.
 */
package app.inject;

import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated()
@java.lang.SuppressWarnings(value = {"nullness:initialization.fields.uninitialized", "nullness:initialization.fields.uninitialized.java"})
public final class MoshiProvider implements dagger.internal.Factory<com.squareup.moshi.Moshi> {
    private final app.inject.RetrofitModule module;
    
    public MoshiProvider(app.inject.RetrofitModule module) {
        this.module = module;
    }
    
    @java.lang.Override()
    public com.squareup.moshi.Moshi get() {
        return Preconditions.checkNotNullFromProvides(module.createMoshi());
    }
    
    public static app.inject.MoshiProvider create(app.inject.RetrofitModule module) {
        return new app.inject.MoshiProvider(module);
    }
    
    public static com.squareup.moshi.Moshi provideMoshi(app.inject.RetrofitModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.createMoshi());
    }
}
