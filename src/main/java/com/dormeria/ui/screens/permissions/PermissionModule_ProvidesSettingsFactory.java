/*
 * Produces a SettingsClientWrapper by resolving a LocationRequest and a Google Play services
 * SettingsClient from their providers and passing both to PermissionModule.providesSettings. get()
 * delegates to the static providesSettings, so both routes share the same null check.
 */
package com.dormeria.ui.screens.permissions;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.SettingsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PermissionModule_ProvidesSettingsFactory implements Factory<SettingsClientWrapper> {
    private final PermissionModule module;

    private final Provider<LocationRequest> locationRequestProvider;

    private final Provider<SettingsClient> settingsClientProvider;

    public PermissionModule_ProvidesSettingsFactory(PermissionModule module,
        Provider<LocationRequest> locationRequestProvider, Provider<SettingsClient> settingsClientProvider) {
        this.module = module;
        this.locationRequestProvider = locationRequestProvider;
        this.settingsClientProvider = settingsClientProvider;
    }

    @Override
    public SettingsClientWrapper get() {
        // Both providers are queried on every call, the LocationRequest first and then the
        // SettingsClient.
        return providesSettings(module, locationRequestProvider.get(), settingsClientProvider.get());
    }

    /**
     * Creating the factory touches no provider.
     */
    public static PermissionModule_ProvidesSettingsFactory create(PermissionModule module,
        Provider<LocationRequest> locationRequestProvider, Provider<SettingsClient> settingsClientProvider) {
        return new PermissionModule_ProvidesSettingsFactory(module, locationRequestProvider, settingsClientProvider);
    }

    public static SettingsClientWrapper providesSettings(PermissionModule instance,
        LocationRequest locationRequest, SettingsClient settingsClient) {
        // A null result from the module method becomes a NullPointerException here instead of
        // being passed on to users of the wrapper.
        return Preconditions.checkNotNullFromProvides(instance.providesSettings(locationRequest, settingsClient));
    }
}
