/*
 * Turns a stream of mappable ride states into four marker streams: origin, pickup, dropoff and
 * destination. Each stream emits a position paired with a title, a formatted address, a colour, a
 * time and a type. Only State.Ready carries ride data, so other states give Absent for origin and
 * destination and are dropped for pickup and dropoff. When the pickup has no marker of its own,
 * the origin takes its place under the pickup title and the origin stream gives Absent, so one
 * point is not drawn twice; dropoff and destination pair up the same way. Every stream skips
 * consecutive equal values through distinctUntilChanged.
 */
package com.dormeria.ui.screens.ride.status.delegates

import androidx.annotation.ColorRes
import com.google.android.gms.maps.model.LatLng
import com.dormeria.R
import com.dormeria.api.models.ApiLocation
import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.ride.MarkerInfoData
import com.dormeria.ui.screens.ride.MarkerType
import com.dormeria.ui.screens.ride.status.Mappable
import com.dormeria.ui.screens.ride.status.model.RideData
import com.dormeria.ui.screens.ride.status.model.State
import com.dormeria.utils.extensions.mapNotNull
import com.dormeria.utils.extensions.toLatLng
import io.reactivex.Observable
import se.gustavkarlsson.koptional.Absent
import se.gustavkarlsson.koptional.Optional
import se.gustavkarlsson.koptional.toOptional

/**
 * True when the pickup is null, or has no stationId and a walkingDuration that is null or 0; then
 * the origin is shown in its place.
 */
val RideData.useOriginInsteadOfPickup: Boolean get() = !pickup.isMarkerVisible()

val RideData.useDestinationInsteadOfDropoff: Boolean
    get() = !dropoff.isMarkerVisible()

// A location gets its own marker when it is a station or needs a walk to reach it.
fun ApiLocation?.isMarkerVisible(): Boolean = when {
    this == null -> false
    // A station id alone is enough, even with zero or null walking duration.
    stationId != null -> true
    (walkingDuration ?: 0L) > 0L -> true
    else -> false
}

/**
 * Compared by value, which is what lets distinctUntilChanged drop repeated markers.
 */
typealias MapMarker = Pair<LatLng, MarkerInfoData>

val Observable<Mappable<State>>.originMarkerInfo: Observable<Optional<MapMarker>>
    get() = map<Optional<MapMarker>> { mappable ->
        val rideData = (mappable.value as? State.Ready)?.rideData ?: return@map Absent
        when {
            // The origin already appears under the pickup title, so emitting it here would
            // duplicate the marker.
            rideData.useOriginInsteadOfPickup -> Absent
            else -> rideData.origin.toMarkerInfo(
                mappable.addressFormatter::format,
                R.string.ride_start,
                R.color.rideStart,
                MarkerType.ORIGIN
            ).toOptional()
        }
    }.distinctUntilChanged()

val Observable<Mappable<State>>.pickupMarkerInfo: Observable<MapMarker>
    get() = mapNotNull { mappable ->
        val rideData = (mappable.value as? State.Ready)?.rideData ?: return@mapNotNull null

        // checkNotNull cannot throw here, because a null pickup makes useOriginInsteadOfPickup
        // true and takes the first branch.
        val pickup = when {
            rideData.useOriginInsteadOfPickup -> rideData.origin
            else -> checkNotNull(rideData.pickup)
        }

        return@mapNotNull pickup.toMarkerInfo(
            mappable.addressFormatter::format,
            R.string.ride_pickup,
            R.color.rideStart,
            MarkerType.PICKUP
        )
    }.distinctUntilChanged()

val Observable<Mappable<State>>.dropoffMarkerInfo: Observable<MapMarker>
    get() = mapNotNull { mappable ->
        val rideData = (mappable.value as? State.Ready)?.rideData ?: return@mapNotNull null

        // A null dropoff makes useDestinationInsteadOfDropoff true, so checkNotNull only runs on a
        // non-null dropoff.
        val dropoff = when {
            rideData.useDestinationInsteadOfDropoff -> rideData.destination
            else -> checkNotNull(rideData.dropoff)
        }

        return@mapNotNull dropoff.toMarkerInfo(
            mappable.addressFormatter::format,
            R.string.ride_dropoff,
            R.color.rideEnd,
            MarkerType.DROPOFF
        )
    }.distinctUntilChanged()

val Observable<Mappable<State>>.destinationMarkerInfo: Observable<Optional<MapMarker>>
    get() = map<Optional<MapMarker>> { mappable ->
        val rideData = (mappable.value as? State.Ready)?.rideData ?: return@map Absent
        when {
            rideData.useDestinationInsteadOfDropoff -> Absent
            else -> rideData.destination.toMarkerInfo(
                mappable.addressFormatter::format,
                R.string.ride_destination,
                R.color.rideEnd,
                MarkerType.DESTINATION
            ).toOptional()
        }
    }.distinctUntilChanged()

/**
 * The title comes from the string resource, the subtitle from the given formatter applied to this
 * location, and the time from the location itself.
 */
private fun ApiLocation.toMarkerInfo(
    format: (ApiLocation) -> String,
    titleStringRes: Int,
    @ColorRes backgroundColor: Int,
    type: MarkerType
): MapMarker {
    val data = MarkerInfoData(
        TextRef.stringRes(titleStringRes),
        TextRef.string(format(this)),
        backgroundColor,
        time,
        type
    )
    // The marker is placed at this location's own coordinates.
    return toLatLng() to data
}
