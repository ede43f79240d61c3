package app.location.actions;

import com.google.android.gms.maps.model.LatLng;

import ez.Function1;

import fz.Intrinsics;
import fz.Lambda;

import geometry.GeoPoint;

/**
 * Stateless shared instance that adapts LatLng to GeoPoint through LatLngKt.toLocation for every
 * observeLocation call.
 */
final class LatLngToLocation extends Lambda<GeoPoint> implements Function1<LatLng, GeoPoint> {
    public static final LatLngToLocation INSTANCE = new LatLngToLocation();

    LatLngToLocation() {
        super(1);
    }

    @Override // ez.Function1
    public final GeoPoint invoke(LatLng it) {
        Intrinsics.g(it, "it");
        return LatLngKt.toLocation(it);
    }
}
