/*
 * Derives the line data for the map from ride state: a straight start-to-end pair while no driving
 * route exists, the walking tracks to the pickup and from the dropoff, and the driving track.
 * Non-Ready states give Absent for the tracks and are skipped for the straight pair. Start and end
 * use the same origin-for-pickup and destination-for-dropoff substitution as the marker streams,
 * so the line joins the markers that are drawn. Each stream suppresses consecutive equal values.
 */
package com.dormeria.ui.screens.ride.status.delegates

import com.google.android.gms.maps.model.LatLng
import com.dormeria.api.models.ApiTrack
import com.dormeria.ui.screens.ride.status.model.State
import com.dormeria.utils.extensions.toLatLng
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType
import se.gustavkarlsson.koptional.Absent
import se.gustavkarlsson.koptional.Optional
import se.gustavkarlsson.koptional.toOptional

val Observable<State>.pickupToDropOffRoute: Observable<Pair<LatLng, LatLng>>
    get() = ofType<State.Ready>()
        .filter { it.rideData.route == null }
        .map { ready ->
            val rideData = ready.rideData
            val start = rideData.pickup.takeIf { it.isMarkerVisible() } ?: rideData.origin
            val end = rideData.dropoff.takeIf { it.isMarkerVisible() } ?: rideData.destination
            start.toLatLng() to end.toLatLng()
        }
        .distinctUntilChanged()

/**
 * Gives Absent when the pickup is null or has no walking track, so the map can clear the line.
 */
val Observable<State>.pickupWalkingTrack: Observable<Optional<ApiTrack>>
    get() = map<Optional<ApiTrack>> { state ->
        val rideData = (state as? State.Ready)?.rideData ?: return@map Absent
        (rideData.pickup?.walkingTrack).toOptional()
    }.distinctUntilChanged()

val Observable<State>.dropoffWalkingTrack: Observable<Optional<ApiTrack>>
    get() = map<Optional<ApiTrack>> { state ->
        val rideData = (state as? State.Ready)?.rideData ?: return@map Absent
        (rideData.dropoff?.walkingTrack).toOptional()
    }.distinctUntilChanged()

val Observable<State>.drivingTrack: Observable<Optional<ApiTrack>>
    get() = map<Optional<ApiTrack>> { state ->
        val rideData = (state as? State.Ready)?.rideData ?: return@map Absent
        (rideData.route?.track).toOptional()
    }.distinctUntilChanged()
