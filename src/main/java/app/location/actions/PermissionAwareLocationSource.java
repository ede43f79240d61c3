/*
 * Combines a permission state flow with a stream of map positions, so that positions reach
 * subscribers only while permission is granted. observeLocation converts the permission flow to a
 * Flowable and maps raw LatLng updates to GeoPoint. PermissionGate then picks, for each permission
 * value, between wrapped positions and a single empty Optional.
 */
package app.location.actions;

import app.location.di.LocationUpdatesController;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.rx2.RxConvertKt;

import kotlin.jvm.internal.Intrinsics;

import org.reactivestreams.Publisher;

import geometry.GeoPoint;

import java.util.Optional;

import io.reactivex.Flowable;

import kotlinx.coroutines.Dispatchers;

public final class PermissionAwareLocationSource implements LocationSource {
    private final PermissionFlowSource locationPermissionAction;
    private final LocationUpdatesController myLocationProvider;

    public PermissionAwareLocationSource(PermissionFlowSource getLocationPermissionAction, LocationUpdatesController myLocationProvider) {
        Intrinsics.checkNotNullParameter(getLocationPermissionAction, "getLocationPermissionAction");
        Intrinsics.checkNotNullParameter(myLocationProvider, "myLocationProvider");
        this.locationPermissionAction = getLocationPermissionAction;
        this.myLocationProvider = myLocationProvider;
    }

    /**
     * Bridge for the map lambda: applies a Kotlin function to an Rx item and casts the result to
     * GeoPoint.
     */
    private static final GeoPoint mapToLocation(Function1 transform, Object value) {
        Intrinsics.checkNotNullParameter(transform, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (GeoPoint) transform.invoke(value);
    }

    private static final Publisher mapToOptionalLocation(Function1 transform, Object value) {
        Intrinsics.checkNotNullParameter(transform, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Publisher) transform.invoke(value);
    }

    @Override // app.location.actions.LocationSource
    public Flowable<Optional<GeoPoint>> observeLocation() {
        // With unconfined dispatch, collection runs on whichever thread emits. A StateFlow hands
        // its current value to each new collector, so the stream starts from the present
        // permission state.
        Flowable permissionFlowable = RxConvertKt.asFlowable(this.locationPermissionAction.getFlow(), Dispatchers.getUnconfined());
        Flowable locations = this.myLocationProvider.getLocations();
        Function1 toLocation = LatLngToLocation.INSTANCE;
        Flowable mapped = locations.map(o -> mapToLocation(toLocation, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        Function1 permissionGate = new PermissionGate(mapped);
        // switchMap drops the previous inner stream on every new permission value. For example,
        // true, false, true subscribes to positions, replaces them with one empty Optional, then
        // subscribes to positions again.
        Flowable result = permissionFlowable.switchMap(o -> mapToOptionalLocation(permissionGate, o));
        Intrinsics.checkNotNullExpressionValue(result, "switchMap(...)");
        return result;
    }
}
