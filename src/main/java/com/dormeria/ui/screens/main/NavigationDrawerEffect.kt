/*
 * Declares the one-shot events the navigation drawer hands to its UI: a changed product name, a
 * URL to open, an error text, and the product picker contents.
 */
package com.dormeria.ui.screens.main

import com.dormeria.lib.api.models.ApiProduct
import text2.TextRef

sealed class NavigationDrawerEffect {
    data class ProductSelectionChanged(val productName: String) : NavigationDrawerEffect()
    data class ShowUrl(val url: String) : NavigationDrawerEffect()
    data class ShowError(val message: TextRef) : NavigationDrawerEffect()
    data class ShowProductPickerDialog(
        val selectedProduct: ApiProduct,
        val products: List<ApiProduct>
    ) : NavigationDrawerEffect()
}
