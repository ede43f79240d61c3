/*
 * Loads map points of interest for the selected product. It takes one emission from the product
 * list provider and, only when that product needs fixed stations, asks the API for its stations
 * inside the product's bounding box. Stations not visible on the map are dropped, and the rest
 * become station-type points tagged with the product id. Every failure path gives an empty list
 * instead of throwing: a missing product, an API, connectivity or generic error, or an intercepted
 * call. All of these except the intercepted call are logged.
 */
package ride.creation

import app.api.PassengerApiService
import app.api.foldResult
import app.api.logApiError
import app.journey.step.toBounds
import app.logging.LogLevel
import app.logging.LogUtils
import app.logging.Logger
import app.poi.PointOfInterest
import app.ui.productselection.ProductListProvider
import app.util.result.Result
import ch.max
import ch.min
import com.dormeria.lib.api.models.ApiStationResponse
import com.dormeria.lib.api.models.ApiStationsRequest
import geometry.GeoPoint
import kotlinx.coroutines.flow.first

class StationsPointsOfInterestAction(
    private val getSelectedProductAction: ProductListProvider,
    private val iokiService: PassengerApiService
) : VenueRepository {

    override suspend fun loadVenues(): List<PointOfInterest> {
        // first() suspends until the provider emits once, then stops collecting, so later product
        // changes do not affect this call.
        val product = when (val result = getSelectedProductAction.getProducts().first()) {
            is Result.Failure -> {
                if (Logger.isLoggable(LogLevel.WARN)) {
                    Logger.warn(this, "Can't get selected product id... Return no POIs...", null)
                }
                // This return leaves loadVenues itself, not just the when branch.
                return emptyList()
            }
            is Result.Success -> result.value
        }

        // Products without fixed stations have no station points, so no request is made for them.
        return if (product.requiresFixedStation) {
            val stationsBounds = product.boundingBox?.toBounds()

            // A missing bounding box is only logged, and the request is still sent with all four
            // bounds null.
            if (stationsBounds == null) {
                if (Logger.isLoggable(LogLevel.WARN)) {
                    Logger.warn(this@StationsPointsOfInterestAction, "Cannot find bounding box for product with id: ${product.id}", null)
                }
            }

            // x holds longitude and y latitude, and the max and min corners of the bounds form the
            // search rectangle, narrowed to Float.
            val stationsRequest =
                ApiStationsRequest(
                    productId = product.id,
                    query = null,
                    xMax = stationsBounds?.max?.longitude?.toFloat(),
                    yMax = stationsBounds?.max?.latitude?.toFloat(),
                    xMin = stationsBounds?.min?.longitude?.toFloat(),
                    yMin = stationsBounds?.min?.latitude?.toFloat()
                )

            iokiService.getStations(stationsRequest).foldResult(
                onSuccess = { stationList ->
                    stationList.filter { it.visibleOnMap }.map { it.toPointOfInterest(product.id) }
                },
                onApiError = { error ->
                    logApiError(this@StationsPointsOfInterestAction, error) { "Error on loading stations" }
                    emptyList()
                },
                onConnectivityError = { error ->
                    LogUtils.logWarning(this@StationsPointsOfInterestAction, error.error)
                    emptyList()
                },
                onGenericError = { error ->
                    LogUtils.logError(this@StationsPointsOfInterestAction, error.error)
                    emptyList()
                },
                onIntercepted = {
                    emptyList()
                }
            )
        } else emptyList()
    }

    /**
     * Null street name, street number, postal code, city and country become empty strings.
     * Locality is always empty, and county and locationName are passed through unchanged.
     */
    private fun ApiStationResponse.toPointOfInterest(productId: String): PointOfInterest {
        return PointOfInterest(
            id = id,
            point = GeoPoint(lat, lng),
            address = PointOfInterestAddress(
                streetName = streetName ?: "",
                streetNumber = streetNumber ?: "",
                postalCode = postalCode ?: "",
                locality = "",
                state = county,
                region = city ?: "",
                country = country ?: "",
                name = locationName
            ),
            type = PointOfInterest.PoiType.STATION,
            productId = productId
        )
    }
}
