package app.poi

import geometry.BoundingBox
import geometry.GeoPoint

/**
 * What the map shows: a center with a zoom level, or an area to fit.
 */
sealed class MapViewport {

    data class MapViewportBounds(val center: GeoPoint, val zoom: Float) : MapViewport() {
        val latitude: Double get() = center.latitude
        val longitude: Double get() = center.longitude
    }

    data class MapViewportArea(val boundingBox: BoundingBox) : MapViewport()

    /** The area to fit under the name the product delegate gives it. */
    typealias Bounds = MapViewportArea

    /** A viewport with a known centre (and zoom), under the name the verification delegate uses. */
    typealias Centered = MapViewportBounds

    /** A viewport given only as an area to fit, without a chosen centre. */
    typealias Unspecified = MapViewportArea
}
