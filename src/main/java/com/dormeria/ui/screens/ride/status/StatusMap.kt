package com.dormeria.ui.screens.ride.status

import android.content.res.Resources
import app.map.MapUpdate
import com.google.android.gms.maps.GoogleMap

/**
 * The ride status screen's map helper: moves the camera for each map update and keeps it clear
 * of the bottom sheet (MapCameraController).
 */
internal class StatusMap(map: GoogleMap, resources: Resources) {
    private val camera = MapCameraController(map, resources)

    /** The last camera update; setting one moves the camera. */
    var update: MapUpdate? = null
        set(value) {
            field = value
            if (value != null) camera.setMapUpdate(value)
        }

    /** The sheet's height over the map; the camera is moved again when it changes. */
    fun updateBottomPadding(bottomInset: Int) = camera.setBottomInset(bottomInset)
}
