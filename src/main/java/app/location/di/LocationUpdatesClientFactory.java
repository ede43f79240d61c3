/*
 * Dagger factory that builds a LocationUpdatesController from three inputs, a
 * PermissionFlowSource, a FusedLocationProviderClient and a LocationRequest, by passing them to
 * the LocationConfig module's createController. The inputs come from providers and are resolved
 * only when get() runs, not when the factory is made.
 */
package app.location.di;

import com.google.android.gms.location.LocationRequest;

import app.location.actions.PermissionFlowSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationUpdatesClientFactory implements Factory<LocationUpdatesController> {
    private final LocationConfig module;

    private final Provider<PermissionFlowSource> dependenciesProvider;

    private final Provider<com.google.android.gms.location.FusedLocationProviderClient> fusedClientProvider;
   private final Provider<LocationRequest> requestProvider;

    public LocationUpdatesClientFactory(LocationConfig locationConfig, Provider<PermissionFlowSource> provider2, Provider<com.google.android.gms.location.FusedLocationProviderClient> provider3, Provider<LocationRequest> provider4) {
       this.module = locationConfig;
       this.dependenciesProvider = provider2;
       this.fusedClientProvider = provider3;
       this.requestProvider = provider4;
   }

    public static LocationUpdatesClientFactory create(LocationConfig locationConfig, Provider<PermissionFlowSource> provider2, Provider<com.google.android.gms.location.FusedLocationProviderClient> provider3, Provider<LocationRequest> provider4) {
       return new LocationUpdatesClientFactory(locationConfig, provider2, provider3, provider4);
   }

    public static LocationUpdatesController provideLocationUpdatesClient(LocationConfig locationConfig, PermissionFlowSource permissionFlowSource, com.google.android.gms.location.FusedLocationProviderClient fusedLocationClient, LocationRequest locationRequest) {
       // checkNotNullFromProvides throws if createController returns null, so callers never
       // receive a null controller.
       return (LocationUpdatesController) Preconditions.checkNotNullFromProvides(locationConfig.createController(permissionFlowSource, fusedLocationClient, locationRequest));
   }

    @Override
    public LocationUpdatesController get() {
       // Java evaluates the arguments left to right, so the permission source is obtained first,
       // then the fused client, then the request; each get() calls createController again with
       // fresh provider results.
       return provideLocationUpdatesClient(this.module, this.dependenciesProvider.get(), this.fusedClientProvider.get(), this.requestProvider.get());
   }
}
