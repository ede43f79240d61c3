// Stands in for Google Play services' location SettingsClient (LocationServices.getSettingsClient):
// the served client needs Google Play services on the device, which is not there. This one answers
// the location settings check from the device itself: satisfied while its location service is on,
// otherwise SETTINGS_CHANGE_UNAVAILABLE (no Play services dialog can change it here).
package app.locationsettings;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class LocalSettingsClient implements SettingsClient {
    private final Context context;

    public LocalSettingsClient(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!manager.isLocationEnabled()) {
            return Tasks.forException(new ApiException(new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)));
        }
        LocationSettingsStates states = new LocationSettingsStates(gps, network, false, gps, network, false);
        return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, states)));
    }

    @Override
    public Task<Boolean> isGoogleLocationAccuracyEnabled() {
        return Tasks.forResult(false);
    }

    @Override
    public ApiKey<Api.ApiOptions.NoOptions> getApiKey() {
        return null;
    }
}
