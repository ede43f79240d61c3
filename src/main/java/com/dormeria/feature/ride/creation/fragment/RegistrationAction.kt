package com.dormeria.feature.ride.creation.fragment

import com.google.android.gms.maps.model.LatLng

/**
 * The map's camera and the distance between the two fingers when a pinch started; MapZoomView
 * measures every later step of the pinch against it.
 */
internal data class RegistrationAction(
    val zoom: Float,
    val target: LatLng,
    val distance: Float,
)
