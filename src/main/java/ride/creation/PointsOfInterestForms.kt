// Kotlin forms that the points-of-interest actions of this package (StationsPointsOfInterestAction)
// call with named arguments: app.poi.PointOfInterest is a Java class, whose constructor takes its
// arguments by position only (id, address, point, productId, type).
@file:JvmName("PointsOfInterestForms")

package ride.creation

import app.poi.PointOfInterest
import geometry.GeoPoint

/**
 * A point of interest by the names of its parts; the same as the Java constructor.
 */
internal fun PointOfInterest(
    id: String,
    point: GeoPoint,
    address: PointOfInterest.Address,
    type: PointOfInterest.PoiType,
    productId: String,
): PointOfInterest = PointOfInterest(id, address, point, productId, type)

/**
 * The address of a point of interest from the parts a station or venue answer has.
 *
 * The point's address has a city and a county but no locality, state and region of its own: the
 * city is the locality, else the region; the county is the state, else empty. A missing street
 * name, number or postal code is empty. The street line is the street name and number, joined by
 * a space where both are given. The name is the location name that map markers show first.
 */
internal fun PointOfInterestAddress(
    streetName: String?,
    streetNumber: String?,
    postalCode: String?,
    locality: String?,
    state: String?,
    region: String,
    country: String,
    name: String,
): PointOfInterest.Address = PointOfInterest.Address(
    locality.orEmpty().ifEmpty { region },
    state.orEmpty(),
    country,
    listOfNotNull(streetName, streetNumber).filter { it.isNotBlank() }.joinToString(" "),
    name,
    postalCode.orEmpty(),
    streetName.orEmpty(),
    streetNumber.orEmpty(),
)
