/*
 * Dependency-injection factory for PermissionAwareLocationSource. get pulls a PermissionFlowSource
 * and a LocationUpdatesController from their providers and passes them to the constructor through
 * newInstance; callers that already hold both can call newInstance directly.
 */
package app.location.actions;

import app.location.di.LocationUpdatesController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionAwareLocationSourceFactory implements Factory<PermissionAwareLocationSource> {
    private final Provider<LocationUpdatesController> locationSourceProvider;
    private final Provider<PermissionFlowSource> permissionProvider;

    /**
     * Argument order is the permission provider first, then the location controller; create and
     * newInstance keep the same order.
     */
    public PermissionAwareLocationSourceFactory(Provider<PermissionFlowSource> permissionProvider, Provider<LocationUpdatesController> locationSourceProvider) {
        this.permissionProvider = permissionProvider;
        this.locationSourceProvider = locationSourceProvider;
    }

    public static PermissionAwareLocationSourceFactory create(Provider<PermissionFlowSource> permissionProvider, Provider<LocationUpdatesController> locationSourceProvider) {
        return new PermissionAwareLocationSourceFactory(permissionProvider, locationSourceProvider);
    }

    public static PermissionAwareLocationSource newInstance(PermissionFlowSource permissionFlowSource, LocationUpdatesController locationUpdatesController) {
        return new PermissionAwareLocationSource(permissionFlowSource, locationUpdatesController);
    }

    @Override // dagger.internal.Factory
    public PermissionAwareLocationSource get() {
        // The providers are asked on every get, so each call builds a new source around whatever
        // instances they return.
        return newInstance(this.permissionProvider.get(), this.locationSourceProvider.get());
    }
}
