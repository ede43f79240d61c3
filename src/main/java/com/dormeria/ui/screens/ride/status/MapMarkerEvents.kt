package com.dormeria.ui.screens.ride.status

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

/** Calls [onEvent] for each marker tap; the map then shows the marker's info window as usual. */
internal fun GoogleMap.setOnMarkerEvent(onEvent: (Marker) -> Unit) {
    setOnMarkerClickListener { marker ->
        onEvent(marker)
        false
    }
}
