/*
 * Runs the settings check through Google Play services. The constructor wraps one location request
 * into a settings request once. Each checkSettings subscription sends that request to the settings
 * client and turns the task's success or failure into the Single.
 */
package app.permissions;

import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import kotlin.Unit;

public final class PlayLocationSettingsChecker implements LocationSettingsChecker {

    private final SettingsClient settingsClient;
    private final LocationSettingsRequest locationSettingsRequest;

    public PlayLocationSettingsChecker(LocationRequest locationRequest, SettingsClient settingsClient) {
        Intrinsics.checkNotNullParameter(locationRequest, "locationRequest");
        Intrinsics.checkNotNullParameter(settingsClient, "settingsClient");
        this.settingsClient = settingsClient;
        // The settings request is built only once, so every check reuses it.
        LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build();
        Intrinsics.checkNotNullExpressionValue(locationSettingsRequest, "build(...)");
        this.locationSettingsRequest = locationSettingsRequest;
    }

    @Override
    public Single<Unit> checkSettings(final FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Single.create defers the work: nothing is sent before subscription, and each new
        // subscriber triggers a separate settings query.
        Single<Unit> result = Single.create(emitter -> {
            Task task = settingsClient.checkLocationSettings(locationSettingsRequest);
            Function1 onSuccess = new SettingsSuccessListener(emitter);
            // The Task API removes listeners bound to an activity when that activity stops, so a
            // result that arrives afterwards never reaches this emitter.
            task.addOnSuccessListener(activity, response -> onSuccess.invoke(response))
                    .addOnFailureListener(activity, error -> emitter.onError(error));
        });
        return result;
    }
}
