/*
 * Searches stations by text for the product read from ProductListProvider. getProduct supplies
 * that product, or null after logging a warning. search sends the product id, the text and any
 * bounding-box corners to PassengerApiService.getStations. foldResult then maps each possible
 * outcome to a StationSearchResult. A missing product ends the search with Error before any
 * request is sent, while a missing bounding box only logs a warning and the request still goes
 * out.
 */
package ch

import app.api.PassengerApiService
import app.api.foldResult
import app.api.logApiError
import apimapping.toBoundingBox
import apimapping.toStationSearchResult
import com.dormeria.lib.api.models.ApiProduct
import com.dormeria.lib.api.models.ApiStationsRequest
import kotlinx.coroutines.flow.first
import app.logging.LogLevel
import app.logging.Logger
import app.logging.logError
import app.logging.logWarning
import app.ui.productselection.ProductListProvider
import app.util.result.Result

class DefaultGetQueriedStationsAction(
    getSelectedProductAction: ProductListProvider,
    private val iokiService: PassengerApiService,
) : StationSearchSource {

    private val selectedProductAction = getSelectedProductAction

    private suspend fun getProduct(): ApiProduct? {
        // Only the provider's first emission is used; later product changes are not seen by this
        // call.
        val selectedProduct = selectedProductAction.getProducts().first()
        return when (selectedProduct) {
            is Result.Failure -> {
                if (Logger.isLoggable(LogLevel.WARN)) {
                    Logger.warn(this, "Can't get selected product...", null)
                }
                null
            }
            is Result.Success -> {
                selectedProduct.data
            }
        }
    }

    override suspend fun search(text: String): StationSearchSource.StationSearchResult {
        val product = getProduct()
            ?: return StationSearchSource.StationSearchResult.Error.INSTANCE
        // A product may have no bounding box, and the search is not stopped for it.
        val boundingBox = product.boundingBox?.toBoundingBox()

        if (boundingBox == null) {
            if (Logger.isLoggable(LogLevel.WARN)) {
                Logger.warn(this, "Cannot find bounding box for product with id: ${product.id}", null)
            }
        }

        // The corners are passed in the order max lat, max lon, min lat, min lon, each as a Float;
        // all four are null when there is no bounding box.
        val apiResult = iokiService.getStations(
            ApiStationsRequest(
                product.id,
                text,
                boundingBox?.max?.lat?.toFloat(),
                boundingBox?.max?.lon?.toFloat(),
                boundingBox?.min?.lat?.toFloat(),
                boundingBox?.min?.lon?.toFloat(),
            ),
        )
        // Each resulting item is wrapped in a StationSearchItem. API and generic errors are logged
        // and return Error. Connectivity errors log a warning and return ConnectionError.
        // Intercepted calls return Error without any logging.
        return apiResult.foldResult(
            onSuccess = { resultList ->
                StationSearchSource.StationSearchResult.Success(
                    resultList.map {
                        StationSearchItem(
                            it.toStationSearchResult(),
                        )
                    },
                )
            },
            onApiError = {
                logApiError(it) { "Error on loading stations" }
                StationSearchSource.StationSearchResult.Error.INSTANCE
            },
            onConnectivityError = {
                logWarning(it.error)
                StationSearchSource.StationSearchResult.ConnectionError.INSTANCE
            },
            onGenericError = {
                logError(it.error)
                StationSearchSource.StationSearchResult.Error.INSTANCE
            },
            onIntercepted = { StationSearchSource.StationSearchResult.Error.INSTANCE },
        )
    }
}
