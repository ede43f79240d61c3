/*
 * Emits the selected product by combining the saved selected-id preference with the full product
 * list. Each new preference value is checked against the latest list. A list failure is logged at
 * WARN, and any other stream error at ERROR; both become Error.
 */
package com.dormeria.lib.product.picker.action

import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import com.dormeria.lib.product.GetAllProductsAction
import com.dormeria.utils.rx.SharedPreferenceListener
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

class DefaultGetSelectedProductAction(
    private val getAllProductsAction: GetAllProductsAction,
    private val selectedProductIdListener: SharedPreferenceListener<String>
) : GetSelectedProductAction {

    override fun invoke(): Observable<GetSelectedProductAction.Result> {
        // combineLatest emits nothing until both the preference and the product list have emitted
        // at least once.
        return Observables.combineLatest(
            selectedProductIdListener.listen(),
            getAllProductsAction().toObservable()
        ) { (selectedProductId), allProducts: GetAllProductsAction.Result ->
            when (allProducts) {
                is GetAllProductsAction.Result.Success -> {
                    val selectedProduct = allProducts.products.find { it.id == selectedProductId }
                    // If the saved id matches no product, the first product is used. With an empty
                    // list, first() throws and onErrorReturn below turns that into Error.
                    GetSelectedProductAction.Result.Success(selectedProduct ?: allProducts.products.first())
                }
                GetAllProductsAction.Result.Error -> {
                    if (Logger.isLoggable(Severity.WARN)) {
                        Logger.logWarn(this, "error on loading all products", null)
                    }
                    GetSelectedProductAction.Result.Error
                }
            }
        }.onErrorReturn {
            // onErrorReturn emits Error and then completes the stream.
            if (Logger.isLoggable(Severity.ERROR)) {
                Logger.logError(this, "error on loading selected product", it)
            }
            GetSelectedProductAction.Result.Error
        }
    }
}
