package app.ride2;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.dormeria.lib.api.models.ApiLocation;

import fz.s_2;

import java.util.List;

public final class LocationMapUtilsKt {
    /**
     * LatLngBounds.Builder.build() throws IllegalStateException if nothing was included, so an
     * empty list fails here.
     */
    public static final LatLngBounds toLatLngBounds(List<LatLng> list) {
        s_2.g(list, "<this>");
        LatLngBounds.Builder builder = LatLngBounds.builder();
        s_2.f(builder, "builder(...)");
        for (LatLng latLng : list) {
            builder.include(latLng);
        }
        LatLngBounds bounds = builder.build();
        s_2.f(bounds, "build(...)");
        return bounds;
    }

    /**
     * Copies only latitude and longitude; no range check is made here.
     */
    public static final LatLng toLatLng(ApiLocation apiLocation) {
        s_2.g(apiLocation, "<this>");
        return new LatLng(apiLocation.getLatitude(), apiLocation.getLongitude());
    }
}
