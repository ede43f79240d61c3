package com.dormeria.lib.product.picker.primer.action

import com.dormeria.lib.product.GetAllProductsAction
import com.dormeria.lib.product.picker.action.SaveSelectedProductAction
import com.dormeria.utils.rx.SharedPreferenceListener
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

/**
 * Can be invoked to determine if the product picker primer should be shown.
 *
 * The primer should be shown if:
 * - The saved selected product id matches none of the available products and
 *   there is not exactly one product available
 * Or:
 * - An error occurred when checking for available products
 *
 * If the saved selected product id matches none of the products and only one product is available,
 * that product is saved as the selected product automatically, and the primer will not be shown.
 */
class DefaultShouldShowProductPrimerAction(
    private val getAllProductsAction: GetAllProductsAction,
    private val selectedProductIdListener: SharedPreferenceListener<String>,
    private val saveSelectedProductAction: SaveSelectedProductAction
) : ShouldShowProductPickerPrimerAction {

    override fun invoke(): Single<Boolean> {
        // Both sources must succeed. firstOrError takes only the currently stored id, and an error
        // from either source becomes true through onErrorReturn.
        return Singles.zip(
            getAllProductsAction(),
            selectedProductIdListener.listen().firstOrError()
        ) { productsResult, (selectedProductId) ->
            when (productsResult) {
                is GetAllProductsAction.Result.Error -> true

                is GetAllProductsAction.Result.Success -> {
                    when {
                        // Checked first, so a still-valid selection is kept even when only one
                        // product exists.
                        productsResult.hasProductWithId(selectedProductId) -> false

                        productsResult.hasOnlyOneProduct() -> {
                            // This save runs inside the zipper, so it happens on every
                            // subscription, not once.
                            saveSelectedProductAction(productsResult.products.first())
                            false
                        }

                        else -> {
                            // Clears the stale id. An empty product list also lands here and shows
                            // the primer.
                            saveSelectedProductAction(null)
                            true
                        }
                    }
                }
            }
        }.onErrorReturn { true }
    }

    private fun GetAllProductsAction.Result.Success.hasProductWithId(productId: String?) =
        products.any { it.id == productId }

    private fun GetAllProductsAction.Result.Success.hasOnlyOneProduct(): Boolean = products.count() == 1
}
