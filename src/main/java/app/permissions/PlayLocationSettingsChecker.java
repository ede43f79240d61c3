package app.permissions;

import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import ez.Function1;
import fz.Intrinsics;
import nx.u_2;
import sy.Unit;

/**
 * Adapts the Play services settings client; a failed check is passed to the emitter as an error.
 */
public final class PlayLocationSettingsChecker implements LocationSettingsChecker {

    private final SettingsClient settingsClient;
    private final LocationSettingsRequest locationSettingsRequest;

    public PlayLocationSettingsChecker(LocationRequest locationRequest, SettingsClient settingsClient) {
        Intrinsics.g(locationRequest, "locationRequest");
        Intrinsics.g(settingsClient, "settingsClient");
        this.settingsClient = settingsClient;
        // The settings request is built once here and reused for every check.
        LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build();
        Intrinsics.f(locationSettingsRequest, "build(...)");
        this.locationSettingsRequest = locationSettingsRequest;
    }

    @Override
    public u_2<Unit> checkSettings(final FragmentActivity activity) {
        Intrinsics.g(activity, "activity");
        u_2<Unit> result = u_2.g(emitter -> {
            Task task = settingsClient.checkLocationSettings(locationSettingsRequest);
            Function1 onSuccess = new SettingsSuccessListener(emitter);
            // Listeners are tied to the activity and are removed when it stops, so the emitter may
            // then get neither success nor error.
            task.addOnSuccessListener(activity, response -> onSuccess.invoke(response))
                    .addOnFailureListener(activity, error -> emitter.onError(error));
        });
        return result;
    }
}
