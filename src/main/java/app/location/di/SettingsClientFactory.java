/*
 * Dagger factory that hands a Context to the LocationConfig module's getSettingsClient2 and
 * returns the SettingsClient it builds.
 */
package app.location.di;

import android.content.Context;

import com.google.android.gms.location.SettingsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The Context is resolved at get() time, so the SettingsClient client is built from whichever Context the
 * provider returns for that call.
 */
public final class SettingsClientFactory implements Factory<SettingsClient> {
    private final LocationConfig module;

    private final Provider<Context> contextProvider;

    public SettingsClientFactory(LocationConfig locationConfig, Provider<Context> provider2) {
       this.module = locationConfig;
       this.contextProvider = provider2;
   }

    public static SettingsClientFactory create(LocationConfig locationConfig, Provider<Context> provider2) {
       return new SettingsClientFactory(locationConfig, provider2);
   }

    /**
     * Static so generated code can call it without a factory instance; a null client from the
     * module makes checkNotNullFromProvides throw instead of being injected.
     */
    public static SettingsClient provideSettingsClient(LocationConfig locationConfig, Context context) {
       return (SettingsClient) Preconditions.checkNotNullFromProvides(locationConfig.getSettingsClient2(context));
   }

    @Override
    public SettingsClient get() {
       // Each call asks the module again; this factory caches nothing.
       return provideSettingsClient(this.module, this.contextProvider.get());
   }
}
