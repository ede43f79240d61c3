/*
 * Models the main screen as either the data-less InitState or a ReadyState bundling user name
 * pair, features, selected and available products, optional logo and imprint URL.
 */
package com.dormeria.ui.screens.main

import com.dormeria.lib.api.models.ApiProduct
import app.drawer.FeatureList
import app.drawer.Logo

sealed class ScreenState {

    data class ReadyState(
        val usersName: Pair<String, String>,
        val features: FeatureList,
        val selectedProduct: ApiProduct,
        val products: List<ApiProduct>,
        val logo: Logo?,
        val imprintUrl: String
    ) : ScreenState()

    data object InitState : ScreenState()
}
