/*
 * Moves the destination marker on the fragment's map to a new position and refreshes its info
 * window, taking both from a single pair of coordinates and info data.
 */
package com.dormeria.ui.screens.ride.status

import com.google.android.gms.maps.model.LatLng
import com.dormeria.ui.screens.ride.MarkerInfoData
import com.dormeria.ui.screens.ride.MarkerType

import kotlin.Pair
import kotlin.jvm.internal.Lambda

/**
 * Keeps the fragment only to reach its mapMarkers, which is read again on every call.
 */
internal class DestinationMarkerUpdater(private val fragment: RideStatusFragment) : Lambda<Unit>(1), Function1<Pair<LatLng, MarkerInfoData>, Unit> {
    override fun invoke(positionInfo: Pair<LatLng, MarkerInfoData>) {
        val (position, markerInfoData) = positionInfo
        fragment.mapMarkers.updateMarkerPosition(MarkerType.DESTINATION, position)
        fragment.mapMarkers.updateMarkerWindow(MarkerType.DESTINATION, markerInfoData)
    }
}
