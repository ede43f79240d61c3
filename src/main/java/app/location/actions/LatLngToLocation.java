/*
 * Stateless one-argument function object that turns a LatLng into a GeoPoint by delegating to
 * LatLngKt.toLocation. Its single shared INSTANCE serves as a map step.
 */
package app.location.actions;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import geometry.GeoPoint;

final class LatLngToLocation extends Lambda<GeoPoint> implements Function1<LatLng, GeoPoint> {
    public static final LatLngToLocation INSTANCE = new LatLngToLocation();

    LatLngToLocation() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final GeoPoint invoke(LatLng it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return LatLngKt.toLocation(it);
    }
}
