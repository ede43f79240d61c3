package app.map

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

/**
 * A camera move the ride screen asks of the map: the bounds of all scene points, or one point.
 */
sealed class MapUpdate

data class MapBoundsUpdate(val bounds: LatLngBounds) : MapUpdate()

data class MapPositionUpdate(val position: LatLng) : MapUpdate()
