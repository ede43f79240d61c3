/*
 * Turns the permission flow into a stream of device positions. Each time permission turns to
 * granted, a new registration with the fused client starts. When it turns to denied, that
 * registration is cancelled, which removes its callback. While the permission flow continues, the
 * returned stream does not end on denial; it emits nothing until permission returns.
 */
package app.location.di;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Looper;

import app.location.actions.PermissionFlowSource;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx2.RxConvertKt;

/**
 * Streams the device's positions from the fused location client while location permission is
 * granted; without permission the stream stays silent.
 */
public final class LocationUpdatesController {
    private final PermissionFlowSource permissionFlowSource;
    private final FusedLocationProviderClient fusedLocationClient;
    private final LocationRequest locationRequest;

    public LocationUpdatesController(PermissionFlowSource permissionFlowSource, FusedLocationProviderClient fusedLocationClient, LocationRequest locationRequest) {
        Intrinsics.checkNotNullParameter(permissionFlowSource, "permissionFlowSource");
        Intrinsics.checkNotNullParameter(fusedLocationClient, "fusedLocationClient");
        Intrinsics.checkNotNullParameter(locationRequest, "locationRequest");
        this.permissionFlowSource = permissionFlowSource;
        this.fusedLocationClient = fusedLocationClient;
        this.locationRequest = locationRequest;
    }

    public final Flowable<LatLng> getLocations() {
        Flowable<Boolean> permission = RxConvertKt.asFlowable(this.permissionFlowSource.getFlow(), Dispatchers.getUnconfined());
        // distinctUntilChanged drops repeated values, so the sequence true, true, false starts one
        // update stream and cancels it once, with no restart for the second true. switchMap
        // cancels the previous inner stream whenever a new value arrives.
        return permission.distinctUntilChanged().switchMap(granted -> granted ? updates() : Flowable.<LatLng>empty());
    }

    /**
     * The missing-permission lint check is silenced because this method is subscribed only from
     * the switchMap above, after permission reads as granted.
     */
    @SuppressLint("MissingPermission")
    private Flowable<LatLng> updates() {
        // LATEST keeps only the newest unread position when the subscriber falls behind, so a slow
        // consumer gets the current position instead of a backlog.
        return Flowable.create(emitter -> {
            LocationCallback callback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult result) {
                    Location location = result.getLastLocation();
                    // A result may carry no last location. Skipping that case keeps null out of
                    // the stream, which RxJava does not allow.
                    if (location != null) {
                        emitter.onNext(LocationExtensionsKt.toLatLng(location));
                    }
                }
            };
            this.fusedLocationClient.requestLocationUpdates(this.locationRequest, callback, Looper.getMainLooper());
            emitter.setCancellable(() -> this.fusedLocationClient.removeLocationUpdates(callback));
        }, BackpressureStrategy.LATEST);
    }
}
