/*
 * Builds the location objects this package wires together: a client and a settings client from
 * app.locationsettings, a high-accuracy location request, and an updates controller that combines
 * the permission source, the client and the request. Each call returns a new instance, since
 * nothing is cached here.
 */
package app.location.di;

import android.app.Application;
import android.content.Context;

import app.location.actions.PermissionFlowSource;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.Priority;
import com.google.android.gms.location.SettingsClient;

import kotlin.jvm.internal.Intrinsics;

/**
 * Module behind the location factories of this package: the fused client, the request, the
 * updates controller and the settings client.
 */
public final class LocationConfig {

    public final FusedLocationProviderClient getFusedLocationClient(Application application) {
        // If a Java caller passes null, this throws an exception naming the parameter before any
        // client is built.
        Intrinsics.checkNotNullParameter(application, "application");
        return new app.locationsettings.LocalLocationClient(application);
    }

    public final LocationRequest createLocationRequest() {
        // The request asks for updates every 10,000 ms, which is every 10 seconds, at the highest
        // accuracy priority.
        return new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10_000L).build();
    }

    public final LocationUpdatesController createController(PermissionFlowSource permissionFlowSource, FusedLocationProviderClient fusedLocationClient, LocationRequest locationRequest) {
        return new LocationUpdatesController(permissionFlowSource, fusedLocationClient, locationRequest);
    }

    public final SettingsClient getSettingsClient2(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new app.locationsettings.LocalSettingsClient(context);
    }
}
