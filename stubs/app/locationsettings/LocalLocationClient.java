// Stands in for Google Play services' FusedLocationProviderClient (LocationServices.getFusedLocationProviderClient):
// the served client's positions come from the Play services app, which is not on the device. This one takes
// the app's location updates (requestLocationUpdates with a LocationCallback, removeLocationUpdates) from the
// device's own location service, from each provider that is on: its positions become the callback's LocationResult.
// As Play's client keeps the last position, a new request gets the device's last fix at once and getLastLocation answers it.
// The interface's other members hand on to Play's client.
package app.locationsettings;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.DeviceOrientationListener;
import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class LocalLocationClient implements FusedLocationProviderClient {
    private final LocationManager manager;
    private final FusedLocationProviderClient play;
    /** The device's listeners that hand on to each callback, one per provider. */
    private final Map<LocationCallback, List<android.location.LocationListener>> listeners = new HashMap<>();

    public LocalLocationClient(Context context) {
        this.manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.play = LocationServices.getFusedLocationProviderClient(context);
    }

    @Override
    @SuppressLint("MissingPermission")
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        List<android.location.LocationListener> own = new ArrayList<>();
        for (String provider : manager.getProviders(true)) {
            if (provider.equals(LocationManager.PASSIVE_PROVIDER)) continue;
            // Each provider's fix reaches the callback as its own one-location result, so with GPS
            // and network both on the callback sees both streams rather than one fused position;
            // onLocationAvailability is never called here, while Play's client reports
            // availability through it.
            android.location.LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            // Only the request's interval and minimum distance reach the device's provider; its
            // priority, maximum update count and duration are not applied, so a request for one
            // update keeps getting fixes until removeLocationUpdates, unlike Play's client.
            manager.requestLocationUpdates(provider, request.getIntervalMillis(), request.getMinUpdateDistanceMeters(), listener, looper);
            own.add(listener);
        }
        listeners.put(callback, own);
        Location last = lastFix();
        if (last != null) {
            new Handler(looper).post(() -> {
                if (listeners.get(callback) == own) callback.onLocationResult(LocationResult.create(Collections.singletonList(last)));
            });
        }
        return Tasks.forResult(null);
    }

    /** The newest of the device's last known locations (the providers that are on), or null before any fix. */
    @SuppressLint("MissingPermission")
    private Location lastFix() {
        Location last = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (last == null || location.getElapsedRealtimeNanos() > last.getElapsedRealtimeNanos())) last = location;
        }
        return last;
    }

    @Override
    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        List<android.location.LocationListener> own = listeners.remove(callback);
        if (own != null) {
            for (android.location.LocationListener listener : own) manager.removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }

    @Override
    public Task<Location> getLastLocation() {
        return Tasks.forResult(lastFix());
    }

    @Override
    public Task<Location> getLastLocation(LastLocationRequest request) {
        // The request's maximum age is ignored, so a fix of any age is answered; Play's client
        // gives null for one older than that age.
        return Tasks.forResult(lastFix());
    }

    @Override
    public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
        return play.getCurrentLocation(priority, token);
    }

    @Override
    public Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationToken token) {
        return play.getCurrentLocation(request, token);
    }

    @Override
    public Task<LocationAvailability> getLocationAvailability() {
        return play.getLocationAvailability();
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, LocationListener listener) {
        return play.requestLocationUpdates(request, executor, listener);
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationListener listener, Looper looper) {
        return play.requestLocationUpdates(request, listener, looper);
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, LocationCallback callback) {
        return play.requestLocationUpdates(request, executor, callback);
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent intent) {
        return play.requestLocationUpdates(request, intent);
    }

    @Override
    public Task<Void> removeLocationUpdates(LocationListener listener) {
        return play.removeLocationUpdates(listener);
    }

    @Override
    public Task<Void> removeLocationUpdates(PendingIntent intent) {
        return play.removeLocationUpdates(intent);
    }

    @Override
    public Task<Void> flushLocations() {
        return play.flushLocations();
    }

    @Override
    public Task<Void> setMockMode(boolean mockMode) {
        return play.setMockMode(mockMode);
    }

    @Override
    public Task<Void> setMockLocation(Location location) {
        return play.setMockLocation(location);
    }

    @Override
    public Task<Void> requestDeviceOrientationUpdates(DeviceOrientationRequest request, Executor executor, DeviceOrientationListener listener) {
        return play.requestDeviceOrientationUpdates(request, executor, listener);
    }

    @Override
    public Task<Void> requestDeviceOrientationUpdates(DeviceOrientationRequest request, DeviceOrientationListener listener, Looper looper) {
        return play.requestDeviceOrientationUpdates(request, listener, looper);
    }

    @Override
    public Task<Void> removeDeviceOrientationUpdates(DeviceOrientationListener listener) {
        return play.removeDeviceOrientationUpdates(listener);
    }

    @Override
    public ApiKey<Api.ApiOptions.NoOptions> getApiKey() {
        return play.getApiKey();
    }
}
