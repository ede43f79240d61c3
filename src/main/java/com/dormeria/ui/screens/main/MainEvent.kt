/*
 * Lists the main screen's events: start, error, a loaded result with the user's name pair,
 * features, products, imprint URL and logo, a product selection, and the imprint and
 * product-picker clicks.
 */
package com.dormeria.ui.screens.main

import com.dormeria.lib.api.models.ApiProduct
import app.drawer.FeatureList
import app.drawer.Logo

internal sealed class MainEvent {
    data object Start : MainEvent() {
        override fun toString(): String = "Start"
    }
    data object Error : MainEvent() {
        override fun toString(): String = "Error"
    }
    /**
     * The logo is nullable, so a load can complete without one.
     */
    data class Loaded(
        val usersName: Pair<String, String>,
        val features: FeatureList,
        val selectedProduct: ApiProduct,
        val products: List<ApiProduct>,
        val imprintUrl: String,
        val logo: Logo?,
    ) : MainEvent()
    data class ProductSelected(val selectedProduct: ApiProduct) : MainEvent()
    data object ImprintClicked : MainEvent() {
        override fun toString(): String = "ImprintClicked"
    }
    data object ProductPickerClicked : MainEvent() {
        override fun toString(): String = "ProductPickerClicked"
    }
}
