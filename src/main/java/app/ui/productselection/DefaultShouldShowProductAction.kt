/*
 * Decides whether the product picker should be shown, updating the stored selection as a side
 * effect. It fetches the catalogue once and reads only the current selected id. It answers false
 * when that id is valid or when a single product exists, which is then saved, and true otherwise.
 */
package app.ui.productselection

import com.dormeria.lib.api.models.ApiProduct
import kotlinx.coroutines.flow.first
import optional.orNull
import app.preferences2.OptionalValueSource
import app.products.di.ProductsRepository
import app.util.result.Result.Failure
import app.util.result.Result.Success

class DefaultShouldShowProductAction constructor(
    private val getAllProductsAction: ProductsRepository,
    private val selectedProductIdListener: OptionalValueSource<String>,
    private val saveSelectedProductAction: ProductSelectionListener
) : BooleanCheck {

    private fun List<ApiProduct>.hasSingleProduct() = size == 1
    private fun List<ApiProduct>.containsProductId(productId: String?) =
        any { it.id == productId }

    override suspend fun fetchFlag(): Boolean =
        when (val allProductsResult = getAllProductsAction.fetchProducts()) {
            is Failure -> true
            is Success -> {
                val allProductIds = allProductsResult.data
                val selectedProductId = selectedProductIdListener.observe().first().orNull()

                // The valid-id check runs first, so an existing selection is never overwritten.
                // With two products and an unknown id, the selection is cleared with null and true
                // is returned.
                when {
                    allProductIds.containsProductId(selectedProductId) -> false
                    allProductIds.hasSingleProduct() -> {
                        saveSelectedProductAction.onProductSelected(allProductIds.first())
                        false
                    }
                    else -> {
                        saveSelectedProductAction.onProductSelected(null)
                        true
                    }
                }
            }
        }
}
