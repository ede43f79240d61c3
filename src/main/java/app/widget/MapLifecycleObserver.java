/*
 * Hands a GoogleMap to a callback once two conditions hold: the MapView has been laid out, and the
 * asynchronous map request has returned, in either order. initMap starts both. It marks the
 * observer ready at once if the view is already laid out, or otherwise registers a LayoutListener,
 * and then requests the map. Each arrival calls notifyIfReady, which invokes onReady when both are
 * present. The observer also forwards the lifecycle's start, resume, pause, stop and destroy
 * events to the MapView.
 */
package app.widget;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.maps.MapView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.google.android.gms.maps.GoogleMap;

final class MapLifecycleObserver implements LifecycleObserver {
    /**
     * Null until getMapAsync delivers the map.
     */
    private GoogleMap map;
    private final Function1<GoogleMap, Unit> onReady;
    private final MapView mapView;
    /**
     * Set once the MapView has been laid out, and never cleared.
     */
    private boolean ready;

    public MapLifecycleObserver(MapView mapView, Function1<? super GoogleMap, Unit> onReady) {
        Intrinsics.checkNotNullParameter(mapView, "mapView");
        Intrinsics.checkNotNullParameter(onReady, "onReady");
        this.mapView = mapView;
        this.onReady = (Function1<GoogleMap, Unit>) onReady;
    }

    // Lets the layout listener mark the observer as ready.
    public static final void access$markReady(MapLifecycleObserver observer) {
        observer.markReady();
    }

    /**
     * Both conditions are needed, so whichever of markReady or setMap comes second triggers
     * onReady.
     */
    private final void notifyIfReady() {
        GoogleMap googleMap;
        if (this.ready && (googleMap = this.map) != null) {
            this.onReady.invoke(googleMap);
        }
    }

    private final void markReady() {
        this.ready = true;
        notifyIfReady();
    }

    private final void setMap(GoogleMap googleMap) {
        this.map = googleMap;
        notifyIfReady();
    }

    public final void initMap() {
        View view = this.mapView;
        // A view that is already laid out would never fire the layout listener, so readiness is
        // marked directly.
        if (view.isLaidOut()) {
            markReady();
        } else {
            view.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(view, this));
        }
        this.mapView.getMapAsync(googleMap -> setMap(googleMap));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        this.mapView.onDestroy();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        this.mapView.onPause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        this.mapView.onResume();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        this.mapView.onStart();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop() {
        this.mapView.onStop();
    }
}
