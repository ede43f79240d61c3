/*
 * Lists the actions the navigation drawer's store takes: loading its data, showing an error,
 * opening the product picker, a product name edit, a chosen product and opening a link, each with
 * its own payload.
 */
package com.dormeria.ui.screens.main

import com.dormeria.lib.api.models.ApiProduct
import text2.TextRef

/** The actions of the navigation drawer's store (NavigationDrawerViewModel.kt). */
internal sealed class RegistrationAction {
    data object LoadData : RegistrationAction()
    data class ShowError(val message: TextRef) : RegistrationAction()
    data class ShowProductPicker(val selectedProduct: ApiProduct, val products: List<ApiProduct>) : RegistrationAction()
    data class ProductNameChanged(val name: String) : RegistrationAction()
    data class ProductChosen(val product: ApiProduct) : RegistrationAction()
    data class OpenUrl(val url: String) : RegistrationAction()
}
