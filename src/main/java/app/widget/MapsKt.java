/*
 * Helpers for a GoogleMap and its MapView: camera animations, a fixed UI setup and lifecycle
 * binding. The zoom default, zoom limits and map type come from MapSession's companion values.
 * Animations last 250 ms and take an optional no-argument callback that runs whether the animation
 * finishes or is cancelled. bindMapView creates the MapView, attaches a MapLifecycleObserver and
 * starts map setup, which calls onReady once the view is laid out and the map has loaded.
 */
package app.widget;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import com.google.android.gms.maps.model.MapStyleOptions;
import app.resources2.RawIds;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlin.Unit;
import up.MapSession;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;

public final class MapsKt {
    /**
     * Closed range between MapSession's minimum and maximum zoom values, read once when the class
     * loads.
     */
    private static final ClosedFloatingPointRange<Float> zoomRange;

    static {
        MapSession.Companion companion = MapSession.companion;
        zoomRange = RangesKt.rangeTo(companion.getMin().getValue(), companion.getMax().getValue());
    }

    /**
     * Bit 2 drops the callback; the bounds must always be given.
     */
    public static void animateToBounds$default(GoogleMap googleMap, LatLngBounds bounds, Function0 callback, int mask, Object handler) {
        if ((mask & 2) != 0) {
            callback = null;
        }
        animateToBounds(googleMap, bounds, callback);
    }

    /**
     * Bit 2 clears the zoom, so the current-or-default zoom rule applies, and bit 4 clears the
     * callback.
     */
    public static void animateToPosition$default(GoogleMap googleMap, LatLng position, MapSession zoomLevel2, Function0 callback, int mask, Object handler) {
        if ((mask & 2) != 0) {
            zoomLevel2 = null;
        }
        if ((mask & 4) != 0) {
            callback = null;
        }
        animateToPosition(googleMap, position, zoomLevel2, callback);
    }

    /**
     * Bit 2 turns gestures on.
     */
    public static void configureMap$default(GoogleMap googleMap, Context context, boolean enabled, int mask, Object handler) {
        if ((mask & 2) != 0) {
            enabled = true;
        }
        configureMap(googleMap, context, enabled);
    }

    public static final void animateToPosition(GoogleMap googleMap, LatLng position, MapSession zoomLevel2, Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(googleMap, "<this>");
        Intrinsics.checkNotNullParameter(position, "position");
        // Without an explicit zoom, the current zoom is kept while it lies within the allowed range.
        float value = zoomLevel2 != null ? zoomLevel2.getValue() : zoomRange.contains(Float.valueOf(googleMap.getCameraPosition().zoom)) ? googleMap.getCameraPosition().zoom : MapSession.companion.getDefault().getValue();
        // A null callback passes a null listener, so nothing runs when the animation ends.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(position, value), 250, callback != null ? new CallbackAdapter(callback) : null);
    }

    public static final void animateToBounds(GoogleMap googleMap, LatLngBounds bounds, Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(googleMap, "<this>");
        Intrinsics.checkNotNullParameter(bounds, "bounds");
        // Fits the bounds with 120 pixels of padding on each side.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 120), 250, callback != null ? new CallbackAdapter(callback) : null);
    }

    public static final void configureMap(GoogleMap googleMap, Context context, boolean enabled) {
        Intrinsics.checkNotNullParameter(googleMap, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // This switch covers all gestures and is applied first, so the tilt line below keeps tilt
        // off even when enabled is true.
        googleMap.getUiSettings().setAllGesturesEnabled(enabled);
        googleMap.getUiSettings().setIndoorLevelPickerEnabled(false);
        googleMap.getUiSettings().setCompassEnabled(false);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.getUiSettings().setZoomControlsEnabled(false);
        googleMap.getUiSettings().setTiltGesturesEnabled(false);
        googleMap.setBuildingsEnabled(false);
        googleMap.setMapType(MapSession.companion.getMapType().getValue());
        // The style comes from a raw JSON resource, which needs the context to load.
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, RawIds.mapStyle));
    }

    public static final void bindMapView(MapView mapView, Bundle bundle, Lifecycle lifecycle, Function1<? super GoogleMap, Unit> onReady) {
        Intrinsics.checkNotNullParameter(mapView, "<this>");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(onReady, "onReady");
        // onCreate must run before the observer is added, because adding it to a lifecycle that
        // has already started replays the start and resume events straight away.
        mapView.onCreate(bundle);
        MapLifecycleObserver mapLifecycleObserver = new MapLifecycleObserver(mapView, onReady);
        lifecycle.addObserver(mapLifecycleObserver);
        mapLifecycleObserver.initMap();
    }
}
