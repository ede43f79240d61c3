package app.map

import geometry.GeoPoint

/**
 * Runs [block] on the value once it is set, at once when it already is.
 */
fun <T : Any> DeferredValue<T>.update(block: T.() -> Unit) = whenAvailable { it.block() }

// A point's latitude and longitude as the x and y of a straight line between two points.
internal val GeoPoint.x: Double get() = latitude
internal val GeoPoint.y: Double get() = longitude
