/*
 * Static holder for the product picker's two actions, reading and saving the selected product. Set
 * instance before it is first read.
 */
package com.dormeria.lib.product.picker.dagger

import com.dormeria.lib.product.picker.action.GetSelectedProductAction
import com.dormeria.lib.product.picker.action.SaveSelectedProductAction

interface ProductPickerComponent {
    fun getSelectedProductAction(): GetSelectedProductAction

    fun saveSelectedProductAction(): SaveSelectedProductAction

    companion object {
        lateinit var instance: ProductPickerComponent
    }
}
