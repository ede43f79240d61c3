package app.location.di;

import android.content.Context;

import com.google.android.gms.location.x_2;

import lx.Factory;
import lx.Preconditions;

import ry.Provider;

/**
 * The Context is resolved at get() time, so the x_2 client is built from whichever Context the
 * provider returns for that call.
 */
public final class SettingsClientFactory implements Factory<x_2> {
    private final LocationConfig module;

    private final Provider<Context> contextProvider;

    public SettingsClientFactory(LocationConfig locationConfig, Provider<Context> provider2) {
       this.module = locationConfig;
       this.contextProvider = provider2;
   }

    public static SettingsClientFactory create(LocationConfig locationConfig, Provider<Context> provider2) {
       return new SettingsClientFactory(locationConfig, provider2);
   }

    public static x_2 provideSettingsClient(LocationConfig locationConfig, Context context) {
       return (x_2) Preconditions.e(locationConfig.getSettingsClient2(context));
   }

    @Override
    public x_2 get() {
       return provideSettingsClient(this.module, this.contextProvider.get());
   }
}
