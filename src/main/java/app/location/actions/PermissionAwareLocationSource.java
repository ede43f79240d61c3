package app.location.actions;

import app.location.di.LocationUpdatesController;

import ez.Function1;

import f00.f_2;

import fz.Intrinsics;

import g30.Publisher;

import geometry.GeoPoint;

import java.util.Optional;

import nx.Flowable;

import xz.d1_2;

/**
 * Emits points only while the permission flow is true, and an empty Optional otherwise.
 */
public final class PermissionAwareLocationSource implements LocationSource {
    private final PermissionFlowSource locationPermissionAction;
    private final LocationUpdatesController myLocationProvider;

    public PermissionAwareLocationSource(PermissionFlowSource getLocationPermissionAction, LocationUpdatesController myLocationProvider) {
        Intrinsics.g(getLocationPermissionAction, "getLocationPermissionAction");
        Intrinsics.g(myLocationProvider, "myLocationProvider");
        this.locationPermissionAction = getLocationPermissionAction;
        this.myLocationProvider = myLocationProvider;
    }

    private static final GeoPoint mapToLocation(Function1 transform, Object value) {
        Intrinsics.g(transform, "$tmp0");
        Intrinsics.g(value, "p0");
        return (GeoPoint) transform.invoke(value);
    }

    private static final Publisher mapToOptionalLocation(Function1 transform, Object value) {
        Intrinsics.g(transform, "$tmp0");
        Intrinsics.g(value, "p0");
        return (Publisher) transform.invoke(value);
    }

    @Override // app.location.actions.LocationSource
    public Flowable<Optional<GeoPoint>> observeLocation() {
        // Each new permission value switches streams. A later false drops the running location
        // stream and emits empty instead.
        Flowable permissionFlowable = f_2.c(this.locationPermissionAction.getFlow(), d1_2.d());
        Flowable locations = this.myLocationProvider.getLocations();
        Function1 toLocation = LatLngToLocation.INSTANCE;
        // Points are converted to GeoPoint before gating, so PermissionGate only has to wrap them.
        Flowable mapped = locations.m(o -> mapToLocation(toLocation, o));
        Intrinsics.f(mapped, "map(...)");
        Function1 permissionGate = new PermissionGate(mapped);
        Flowable result = permissionFlowable.u(o -> mapToOptionalLocation(permissionGate, o));
        Intrinsics.f(result, "switchMap(...)");
        return result;
    }
}
