/*
 * Wraps the Play services location settings check as an RxJava Single for the permission flow.
 */
package com.dormeria.ui.screens.permissions

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import io.reactivex.Single

class SettingsClientWrapperImpl(locationRequest: LocationRequest, private val settingsClient: SettingsClient) :
    SettingsClientWrapper {

    /**
     * Built once from the injected LocationRequest and reused by every check.
     */
    private val locationSettingsRequest: LocationSettingsRequest = LocationSettingsRequest.Builder()
        .addLocationRequest(locationRequest)
        .build()

    override fun checkSettings(activity: FragmentActivity): Single<Unit> {
        // Each subscription starts a new check; success maps to Unit and the task's failure
        // becomes the error.
        return Single.create { emitter ->
            val task = settingsClient.checkLocationSettings(locationSettingsRequest)

            // Listeners tied to the activity are removed when it stops, so a later result never
            // reaches the emitter.
            task.addOnSuccessListener(activity) {
                emitter.onSuccess(Unit)
            }.addOnFailureListener(activity) {
                emitter.onError(it)
            }
        }
    }
}
