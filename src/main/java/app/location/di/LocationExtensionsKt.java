/*
 * Converts an Android Location into a maps LatLng, copying only latitude and longitude; altitude,
 * accuracy and time are dropped.
 */
package app.location.di;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;

public final class LocationExtensionsKt {

    public static final LatLng toLatLng(Location location) {
        Intrinsics.checkNotNullParameter(location, "<this>");
        return new LatLng(location.getLatitude(), location.getLongitude());
    }
}
