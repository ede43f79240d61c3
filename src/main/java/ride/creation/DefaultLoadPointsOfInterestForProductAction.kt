/*
 * Loads the points of interest for the currently selected product. fetchVenues takes the first
 * emission of the product provider and returns an empty list when that fails or the product lacks
 * POI support. Otherwise it fetches all venues, maps them with VenueMapper and keeps those whose
 * productId matches. API failures are logged and also produce an empty list.
 */
package ride.creation

import app.api.PassengerApiService
import app.api.foldResult
import app.api.logApiError
import app.logging.LogLevel
import app.logging.Logger
import app.logging.logError
import app.logging.logWarning
import app.poi.PointOfInterest
import app.ui.productselection.ProductListProvider
import app.util.result.Result
import ride.creation.VenueMapper.toVenue
import kotlinx.coroutines.flow.first

internal class DefaultLoadPointsOfInterestForProductAction(
    private val iokiService: PassengerApiService,
    private val getSelectedProductAction: ProductListProvider,
) : VenueListFetcher {

    override suspend fun fetchVenues(): List<PointOfInterest> {
        // first() suspends until the provider emits and ignores every later emission.
        val product = when (val result = getSelectedProductAction.getProducts().first()) {
            is Result.Failure -> {
                if (Logger.isLoggable(LogLevel.WARN)) {
                    Logger.warn(this, "Can' get selected product.. Return empty list for POIs", null)
                }
                return emptyList()
            }
            is Result.Success -> result.data
        }

        if (!product.features.supportsPointsOfInterest) {
            // If the product does not support POIs, they are not loaded.
            return emptyList()
        }

        val venues = iokiService.getVenues().foldResult(
            onSuccess = { venueResponses -> venueResponses.map { toVenue(it) } },
            onApiError = {
                logApiError(it) { "Error on loading PointOfInterests" }
                emptyList()
            },
            onConnectivityError = {
                logWarning(it.error)
                emptyList()
            },
            onGenericError = {
                logError(it.error)
                emptyList()
            },
            onIntercepted = { emptyList() },
        )

        // All venues are fetched and mapped before this filter discards other products' entries.
        return venues.filter { it.productId == product.id }
    }
}
