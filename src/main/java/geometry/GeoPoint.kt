package geometry

import java.io.Serializable

/**
 * A point on the map in degrees. Serializable, so a Confirmation holding one can travel in a Parcel.
 */
data class GeoPoint(
    val latitude: Double,
    val longitude: Double,
) : Serializable
