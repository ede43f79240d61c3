package app.poi

import geometry.GeoPoint
import java.io.Serializable

/**
 * A picked place: a resolved address, or only a point on the map.
 */
sealed class Location2 : Serializable {
    abstract val point: GeoPoint

    /** The point under the name the map mappers read it. */
    val position: GeoPoint
        get() = point

    data class Address2(
        override val point: GeoPoint,
        val locationName: String?,
        val streetName: String? = null,
        val streetNumber: String? = null,
        val postalCode: String? = null,
        val city: String? = null,
        val county: String? = null,
        val country: String? = null,
        val id: String? = null,
    ) : Location2() {
        /** Street and number as one line, or null when the address has no street. */
        val addressLine: String?
            get() = streetName?.let { street -> listOfNotNull(street, streetNumber).joinToString(" ") }
    }

    data class Point(override val point: GeoPoint) : Location2()

    /** The address under the name the booking delegates use. */
    typealias Address = Address2
}
