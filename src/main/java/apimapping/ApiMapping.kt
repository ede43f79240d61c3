@file:JvmName("ApiMapping")

package apimapping

import app.poi.Location2
import com.dormeria.lib.api.models.ApiBoundingBox
import com.dormeria.lib.api.models.ApiStationResponse
import geometry.BoundingBox
import geometry.GeoPoint

/** The product's bounding box as a box from its south-west to its north-east corner. */
fun ApiBoundingBox.toBoundingBox(): BoundingBox =
    BoundingBox(GeoPoint(min.lat, min.lng), GeoPoint(max.lat, max.lng))

/** A station found by the search, as the address the search screen shows and books. */
fun ApiStationResponse.toStationSearchResult(): Location2.Address2 =
    Location2.Address2(GeoPoint(lat, lng), locationName, streetName, streetNumber, postalCode, city, county, country, id)
