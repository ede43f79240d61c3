/*
 * Keeps one fused location update request running only while the updates stream has subscribers
 * and the permission checker reports the permission as granted. Each subscribe or dispose of
 * updates changes a shared subscriber count and then calls updateRequest, which starts or removes
 * the request. Location results are pushed into a behavior subject, so new subscribers get the
 * latest position first and getLastKnown can read it.
 */
package com.dormeria.plugins.mylocation

import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import com.dormeria.plugins.permission.PermissionChecker
import com.dormeria.utils.extensions.toLatLng
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.subjects.BehaviorSubject

class MyLocationProvider(
    private val permissionChecker: PermissionChecker,
    private val locationClient: FusedLocationProviderClient,
    val request: LocationRequest,
    private val looper: Looper = Looper.getMainLooper()
) {

    private val locationSubject = BehaviorSubject.create<LatLng>()

    /**
     * Hooks sit on the subject before conversion, so each subscription and disposal adjusts the
     * count; LATEST drops older positions for slow consumers.
     */
    val updates: Flowable<LatLng> = locationSubject
        .doOnSubscribe { onSubscriberAdded() }
        .doOnDispose { onSubscriberRemoved() }
        .toFlowable(BackpressureStrategy.LATEST)

    @Volatile
    private var subscriberCount = 0
    @Volatile
    private var requestInProgress = false

    /**
     * Completes empty when no location has arrived yet, because the subject holds no value.
     */
    fun getLastKnown(): Maybe<LatLng> = Maybe.fromCallable { locationSubject.value }

    private val callback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            // Results without a last location are ignored so the subject never receives null.
            locationResult.lastLocation ?: return
            locationSubject.onNext(locationResult.lastLocation.toLatLng())
        }
    }

    @Synchronized
    private fun onSubscriberAdded() {
        subscriberCount += 1
        updateRequest()
    }

    @Synchronized
    private fun onSubscriberRemoved() {
        subscriberCount -= 1
        updateRequest()
    }

    @Synchronized
    private fun updateRequest() {
        // Permission is only re-checked on subscriber changes: with one subscriber already served,
        // a second (count 1 to 2) does nothing, while the last dispose (count 1 to 0) removes
        // updates.
        if (!requestInProgress && subscriberCount > 0 && permissionChecker.isGranted()) {
            locationClient.requestLocationUpdates(request, callback, looper)
            requestInProgress = true
        } else if (requestInProgress && (subscriberCount <= 0 || !permissionChecker.isGranted())) {
            locationClient.removeLocationUpdates(callback)
            requestInProgress = false
        }
    }
}
