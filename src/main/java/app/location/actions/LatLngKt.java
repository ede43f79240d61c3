/*
 * Converts a map LatLng into the app's GeoPoint, copying latitude and longitude in that order.
 */
package app.location.actions;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;

import geometry.GeoPoint;

public final class LatLngKt {
    public static final GeoPoint toLocation(LatLng latLng) {
        Intrinsics.checkNotNullParameter(latLng, "<this>");
        return new GeoPoint(latLng.latitude, latLng.longitude);
    }
}
