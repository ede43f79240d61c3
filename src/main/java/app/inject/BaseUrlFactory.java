/*
 * Dagger factory that supplies the base URL string from ClientConfig. Both get and the static
 * provideBaseUrl read getBaseUrl, and checkNotNullFromProvides throws a NullPointerException if
 * the result is null rather than passing null into the graph.
 */
package app.inject;

import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated()
@java.lang.SuppressWarnings(value = {"nullness:initialization.fields.uninitialized", "nullness:initialization.fields.uninitialized.java"})
public final class BaseUrlFactory implements dagger.internal.Factory<java.lang.String> {
    private final app.inject.ClientConfig config;
    
    public BaseUrlFactory(app.inject.ClientConfig config) {
        this.config = config;
    }
    
    @java.lang.Override()
    public java.lang.String get() {
        return Preconditions.checkNotNullFromProvides(config.getBaseUrl());
    }
    
    public static app.inject.BaseUrlFactory create(app.inject.ClientConfig config) {
        return new app.inject.BaseUrlFactory(config);
    }
    
    public static java.lang.String provideBaseUrl(app.inject.ClientConfig instance) {
        return Preconditions.checkNotNullFromProvides(instance.getBaseUrl());
    }
}
