/*
 * Emits the selected product by combining one catalogue fetch with the stored selected-id source.
 * Each new id re-picks from the same fetched list. A failed fetch becomes a Failure carrying
 * ConnectivityState.Unknown.
 */
package app.ui.productselection

import com.dormeria.lib.api.models.ApiProduct
import connectivity.ConnectivityState
import java.util.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import app.logging.LogLevel
import app.logging.Logger
import optional.toNullable
import app.preferences2.OptionalValueSource
import app.products.di.ProductsRepository
import app.util.result.Result
import app.util.result.Result.Failure
import app.util.result.Result.Success

class DefaultGetSelectedProductAction constructor(
    private val getAllProductsAction: ProductsRepository,
    private val selectedProductIdListener: OptionalValueSource<String>
) : ProductListProvider {

    /**
     * Every collector starts its own fetchProducts call, and combine emits nothing until both the
     * fetch and the id source have produced a value.
     */
    override fun getProducts(): Flow<Result<ApiProduct, ConnectivityState>> =
        flowOf(Unit).map {
            getAllProductsAction.fetchProducts()
        }.combine(
            selectedProductIdListener.observe()
        ) { allProducts: Result<List<ApiProduct>, ConnectivityState>, selectedProductId: Optional<String> ->
            when (allProducts) {
                is Success -> Success(
                    with(allProducts.data) {
                        // When no product has the stored id, the first product is used: with ids a
                        // and b, a stored b gives b and a stored c gives a.
                        val selectedProduct =
                            firstOrNull { it.id == selectedProductId.toNullable() }
                        val fallbackProduct = first()
                        selectedProduct ?: fallbackProduct
                    }
                )
                is Failure -> {
                    if (Logger.isLoggable(LogLevel.WARN)) {
                        Logger.warn(this@DefaultGetSelectedProductAction, "error on loading all products", null)
                    }
                    // The original failure value is dropped, so callers only ever see Unknown.
                    Failure(ConnectivityState.Unknown)
                }
            }
        }
}
