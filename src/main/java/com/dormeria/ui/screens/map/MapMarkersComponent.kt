/*
 * Keeps one map marker per MarkerType, each added hidden at a default position and shown the first
 * time it gets a position. Callers address markers by type to move, rotate or attach info-window
 * data, which is kept in the marker's tag. The four route markers are added during construction,
 * and the my-location and vehicle markers only on first use. fitVisibleMarkersOnMap animates the
 * camera over whichever route markers are showing.
 */
package com.dormeria.ui.screens.map

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.dormeria.R
import com.dormeria.ui.screens.ride.MarkerInfoData
import com.dormeria.ui.screens.ride.MarkerType
import com.dormeria.ui.utils.animateTo
import com.dormeria.utils.BitmapCache

class MapMarkersComponent(
    val map: GoogleMap,
    val context: Context,
    defaultMarkerPosition: LatLng = LatLng(50.22, 11.22)
) {

    /**
     * Declared before the markers because their initializers read it during construction.
     */
    private val bitmapCache = BitmapCache(context)

    private val markerOrigin: Marker =
        createMarker(defaultMarkerPosition, bitmapCache.getBitmapDescriptor(R.drawable.ic_marker_origin))
    private val markerDestination: Marker =
        createMarker(defaultMarkerPosition, bitmapCache.getBitmapDescriptor(R.drawable.ic_marker_destination))

    private val markerPickup: Marker =
        createMarker(defaultMarkerPosition, bitmapCache.getBitmapDescriptor(R.drawable.ic_marker_pickup))

    private val markerDropOff: Marker =
        createMarker(defaultMarkerPosition, bitmapCache.getBitmapDescriptor(R.drawable.ic_marker_dropoff))

    /**
     * Lazy, so this marker is added to the map only when it is first requested through markerMap.
     */
    private val markerMyLocation: Marker by lazy {
        createMarker(defaultMarkerPosition, BitmapDescriptorFactory.fromResource(R.drawable.ic_current_location)).apply {
            isFlat = true
            // The centre anchor keeps the icon centred on the position, and flat makes it turn
            // with the map.
            setAnchor(0.5f, 0.5f)
        }
    }
    private val markerVehicle: Marker by lazy {
        createMarker(defaultMarkerPosition, BitmapDescriptorFactory.fromResource(R.drawable.ic_shuttle))
    }

    init {
        map.setInfoWindowAdapter(MarkerInfoAdapter(context))
    }

    fun updateMarkerPosition(type: MarkerType, position: LatLng) =
        updatePosition(markerMap(type), position)

    fun updateMarkerWindow(type: MarkerType, info: MarkerInfoData?) =
        updateInfoWindow(markerMap(type), info)

    fun updateMarkerRotation(type: MarkerType, rotation: Float) {
        markerMap(type).rotation = rotation
    }

    /**
     * Picking MY_LOCATION or VEHICLE here is what creates those lazy markers.
     */
    private fun markerMap(type: MarkerType) = when (type) {
        MarkerType.ORIGIN -> markerOrigin
        MarkerType.PICKUP -> markerPickup
        MarkerType.DROPOFF -> markerDropOff
        MarkerType.DESTINATION -> markerDestination
        MarkerType.MY_LOCATION -> markerMyLocation
        MarkerType.VEHICLE -> markerVehicle
    }

    private fun updatePosition(marker: Marker, newPosition: LatLng) {
        // Markers start hidden; the first position update reveals them, and nothing here hides
        // them again.
        if (!marker.isVisible) {
            marker.isVisible = true
        }
        marker.position = newPosition
    }

    private fun updateInfoWindow(marker: Marker, info: MarkerInfoData?) {
        // A null info clears the tag but leaves an open window as it is.
        marker.tag = info
        // Re-open a visible info window so it shows the new data
        if (info != null && marker.isInfoWindowShown) {
            marker.hideInfoWindow()
            marker.showInfoWindow()
        }
    }

    private fun createMarker(position: LatLng, bitmapDescriptor: BitmapDescriptor?) =
        map.addMarker(
            MarkerOptions()
                .icon(bitmapDescriptor ?: BitmapDescriptorFactory.defaultMarker())
                .position(position)
                .visible(false)
        )

    fun fitVisibleMarkersOnMap() {
        val markers = arrayOf(markerDestination, markerOrigin, markerDropOff, markerPickup)

        // LatLngBounds.Builder.build throws when no point was included, so an empty set must
        // return early.
        if (markers.none { it.isVisible }) return

        val boundsBuilder = LatLngBounds.builder()
        // Only visible route markers count; for example, with origin and pickup shown, the bounds
        // span just those two.
        markers.filter { it.isVisible }.map { boundsBuilder.include(it.position) }

        animateTo(map, boundsBuilder.build())
    }
}
