/*
 * Dagger factory for ClientHeader that calls ClientConfig.buildClientInfo on every get, so unless
 * the binding is scoped elsewhere each request yields a header with its own random request id. A
 * null result is turned into a NullPointerException by checkNotNullFromProvides.
 */
package app.inject;

import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated()
@java.lang.SuppressWarnings(value = {"nullness:initialization.fields.uninitialized", "nullness:initialization.fields.uninitialized.java"})
public final class ClientInfoFactory implements dagger.internal.Factory<app.api.ClientHeader> {
    private final app.inject.ClientConfig config;
    
    public ClientInfoFactory(app.inject.ClientConfig config) {
        this.config = config;
    }
    
    @java.lang.Override()
    public app.api.ClientHeader get() {
        return Preconditions.checkNotNullFromProvides(config.buildClientInfo());
    }
    
    public static app.inject.ClientInfoFactory create(app.inject.ClientConfig config) {
        return new app.inject.ClientInfoFactory(config);
    }
    
    public static app.api.ClientHeader provideClientInfo(app.inject.ClientConfig instance) {
        return Preconditions.checkNotNullFromProvides(instance.buildClientInfo());
    }
}
