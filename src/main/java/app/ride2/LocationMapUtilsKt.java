/*
 * Converters into Google Maps model types: one folds a list of points into a bounding box, the
 * other copies an ApiLocation's latitude and longitude into a LatLng.
 */
package app.ride2;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.dormeria.lib.api.models.ApiLocation;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LocationMapUtilsKt {
    public static final LatLngBounds toLatLngBounds(List<LatLng> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Each point widens the builder's box, and a repeated point changes nothing. An empty list
        // includes no point, so build() throws instead of returning bounds.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        Intrinsics.checkNotNullExpressionValue(builder, "builder(...)");
        for (LatLng latLng : list) {
            builder.include(latLng);
        }
        LatLngBounds bounds = builder.build();
        Intrinsics.checkNotNullExpressionValue(bounds, "build(...)");
        return bounds;
    }

    public static final LatLng toLatLng(ApiLocation apiLocation) {
        Intrinsics.checkNotNullParameter(apiLocation, "<this>");
        return new LatLng(apiLocation.getLat(), apiLocation.getLng());
    }
}
