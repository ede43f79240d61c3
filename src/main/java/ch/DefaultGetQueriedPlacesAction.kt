/*
 * Searches places by free text, limiting the autocomplete request to the map bounds of the product
 * read from ProductListProvider. getBoundingBox runs first and turns that product's bounding box
 * into LatLngBounds. search passes the text and bounds to PlacesDataSource, awaits the Rx result
 * and converts each prediction to a place. Failures become ConnectionError or GenericError.
 */
package ch

import apimapping.toBoundingBox
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.await
import app.logging.LogLevel
import app.logging.Logger
import app.places.PlacesDataSource
import places.model.AutoCompleteRequest
import app.ui.productselection.ProductListProvider
import app.util.result.Result
import result.unwrapResult
import java.util.concurrent.CancellationException

class DefaultGetQueriedPlacesAction(
    private val places: PlacesDataSource,
    getSelectedProductAction: ProductListProvider,
) : PlaceSearchSource {

    private val selectedProductAction = getSelectedProductAction

    private suspend fun getBoundingBox(): LatLngBounds? {
        // first() suspends until the provider emits once and uses only that first emission.
        val selectedProduct = selectedProductAction.getProducts().first()
        // A Failure passes through unchanged, while a product without a bounding box becomes
        // Success(null), so the request is then sent without bounds.
        val boundingBox = when (selectedProduct) {
            is Result.Failure -> selectedProduct
            is Result.Success -> Result.Success(
                selectedProduct.data.boundingBox?.toBoundingBox()?.toLatLngBounds(),
            )
        }
        return boundingBox.unwrapResult()
    }

    override suspend fun search(text: String): PlaceSearchSource.PlaceSearchResult {
        // This call sits outside the try, so anything thrown while reading the product is not
        // turned into an error result.
        val value = getBoundingBox()
        return try {
            val results = places.fetchPredictions(
                AutoCompleteRequest(
                    text,
                    value,
                ),
            ).await()
                .map { it.toPlace() }
            PlaceSearchSource.PlaceSearchResult.Success(results)
        } catch (e: Exception) {
            // Cancellation is rethrown so that a cancelled coroutine stops instead of being
            // reported as a failed search.
            if (e is CancellationException) {
                throw e
            }

            if (e.isNetworkError()) {
                PlaceSearchSource.PlaceSearchResult.ConnectionError.INSTANCE
            } else {
                // Only non-network failures are logged; network errors map silently to
                // ConnectionError.
                if (Logger.isLoggable(LogLevel.ERROR)) {
                    Logger.error(this, "Failed to get autocomplete result", e)
                }
                PlaceSearchSource.PlaceSearchResult.GenericError.INSTANCE
            }
        }
    }
}
