/*
 * Marks a product as selected by its id. It fetches all products, finds the first one with a
 * matching id and passes it to the selection listener. A failed fetch is logged and treated as an
 * empty list.
 */
package ride.creation

import app.logging.LogLevel
import app.logging.Logger
import app.products.di.ProductsRepository
import app.ui.productselection.ProductSelectionListener
import app.util.result.Result

class UpdateSelectedProductAction(
    private val getAllProductsAction: ProductsRepository,
    private val saveSelectedProductAction: ProductSelectionListener
) : RideSeriesLoader {

    override suspend fun loadRideSeries(productId: String) {
        val products = when (val result = getAllProductsAction.fetchProducts()) {
            is Result.Failure -> {
                if (Logger.isLoggable(LogLevel.WARN)) {
                    Logger.warn(this, "error when loading all products", null)
                }
                // An empty list here means the lookup below finds nothing, so a failed fetch also
                // logs the not-found warning and leaves the selection unchanged.
                emptyList()
            }
            is Result.Success -> result.value
        }
        // If several products share the id, only the first one in fetch order is selected.
        val product = products.firstOrNull { it.id == productId }

        if (product != null) {
            saveSelectedProductAction.onProductSelected(product)
        } else {
            if (Logger.isLoggable(LogLevel.WARN)) {
                Logger.warn(this, "Could not find any product with id $productId", null)
            }
        }
    }
}
