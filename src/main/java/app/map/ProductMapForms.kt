// Map helpers the product delegate uses to place a new ride on the map: the product's boxes, the
// start points as step locations and the viewport over them.
@file:JvmName("ProductMapForms")

package app.map

import apimapping.toBoundingBox as apiToBoundingBox
import app.booking2.Confirmation
import app.journey.step.StationMapperKt
import app.poi.Location2
import app.poi.MapViewport
import com.dormeria.lib.api.models.ApiBoundingBox
import geometry.BoundingBox
import geometry.GeoPoint

/** The same confirmation (confirmed or not) with its value, if any, passed through transform. */
fun <T, R> Confirmation<T>.mapValue(transform: (T) -> R): Confirmation<R> {
    val newValue = value?.let(transform)
    return when (this) {
        is Confirmation.Confirmed -> Confirmation.Confirmed(newValue)
        is Confirmation.Unconfirmed -> Confirmation.Unconfirmed(newValue)
    }
}

/** The API's box as a map box, from its south-west to its north-east corner. */
fun ApiBoundingBox.toBoundingBox(): BoundingBox = apiToBoundingBox()

/** The point as a step location (a point with no address yet). */
fun GeoPoint.toMarker(): Location2 = Location2.Point(this)

/**
 * The viewport over a ride's points: the area spanning origin and destination, or, without a
 * destination, the origin at the given zoom (StationMapperKt.createSelection). Null without an
 * origin point.
 */
fun viewportFor(origin: GeoPoint?, destination: GeoPoint?, zoom: Float): MapViewport? =
    origin?.let { StationMapperKt.createSelection(it, destination, zoom) }
